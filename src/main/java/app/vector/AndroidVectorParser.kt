/*
 * Wraps an XmlResourceParser together with a PathParser and a running mask of configuration
 * changes gathered from every TypedArray read through readFloat. equals, hashCode and toString use
 * only the XML parser and that mask, never pathData.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(parser: XmlResourceParser) {
    val xmlParser: XmlPullParser
    val pathData: PathParser
    var config: Int = 0

    init {
        this.xmlParser = parser
        // The path parser keeps its own 64-float node buffer.
        this.pathData = PathParser()
    }

    fun readFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        // hasAttribute checks the parser's current element, so a missing attribute yields the
        // default without reading the array; the array's configurations are merged either way.
        val value = if (TypedArrayUtils.hasAttribute(this.xmlParser, name)) array.getFloat(index, defaultValue) else defaultValue
        addChangingConfigurations(array.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(i: Int) {
        // Bits only accumulate: masks 0x1 and then 0x4 leave config at 0x5.
        this.config = i or this.config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (this.xmlParser != other.xmlParser) {
            return false
        }
        return this.config == other.config
    }

    override fun hashCode(): Int {
        return (this.xmlParser.hashCode() * 31) + this.config
    }

    override fun toString(): String {
        val sb = StringBuilder().apply {
            append("AndroidVectorParser(xmlParser=")
            append(this@AndroidVectorParser.xmlParser)
            append(", config=")
            append(this@AndroidVectorParser.config)
            append(')')
        }
        return sb.toString()
    }
}
