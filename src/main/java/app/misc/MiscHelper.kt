/*
 * Collects unrelated callbacks behind one class. The constructor's `kind` changes behaviour only
 * in `create()` and `toString()`. The members cover small file-system helpers, logging of install
 * results, a view-model provider factory, a rate breakdown and an Aztec barcode writer. The Aztec
 * path is the largest: it parses hints, searches candidate encoding states byte by byte, picks the
 * smallest symbol that fits, places the data and mode-message bits into a module grid, and scales
 * that grid to the requested size. Apart from `kind`, no field holds state between calls.
 */
package app.misc

import Da.s_2
import H7.l6_2
import S3.B_2
import S3.C_2
import S3.G_2
import S3.r_2
import S7.t_2
import V3.m_2
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import api.ApiServices
import b4.k_2
import ba.o_2
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.util.PreferenceUtils
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.LinkedList
import java.util.TreeSet
import kotlin.jvm.Throws
import td.M_2

/**
 * Shared implementation behind several small callbacks and helpers; [kind] picks the variant
 * where a member behaves differently.
 */
class MiscHelper(@JvmField val kind: Int) :
    B7.e_2,
    s_2,
    q.a_2,
    M2.e_2<Any?>,
    j4.a_2,
    C_2,
    m_2,
    S7.c_2,
    Vb.g_2,
    S7.j_2,
    k_2,
    o_2,
    g4.c_2,
    la.a_2,
    md.a_2,
    Authenticator {

    companion object {
        @JvmStatic
        fun createViewModelProvider(
            viewModelStoreOwner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory,
        ): ViewModelProvider {
            // The owner's own default creation extras are used only when it offers a default
            // factory; otherwise the provider is built with the empty extras.
            val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, creationExtras)
        }

        // The authenticator of the main API lives in TokenAuthenticator.
        @JvmStatic
        fun authenticateRequest(response: Response): Request? = TokenAuthenticator.authenticateRequest(response)
    }

    /**
     * Identity function: returns its argument unchanged, including null.
     */
    override fun apply(t: Any?): Any? = t

    /**
     * A target that is already missing is not an error, because the throw needs both a failed
     * delete and a file that still exists.
     */
    @Throws(IOException::class)
    fun deleteFile(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    /**
     * Kind 12 yields a fresh SHA-256 digest wrapper on every call. The unchecked rethrow means
     * callers never see the checked exception. Every other kind gets a new empty ArrayList.
     */
    override fun create(): Any {
        if (kind == 12) {
            return try {
                Q3.n_2(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
        return ArrayList<Any>()
    }

    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 1–8, 10 and 11 map to a label. Code 9 and any unknown code log an empty message.
     */
    override fun e(resultCode: Int, obj: Any?) {
        val str = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log at error level, and they cast `obj` to `Throwable`. For those
        // codes `obj` must be null or a `Throwable`, or the cast throws `ClassCastException`.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
    }

    override fun f(componentRegistry: G_2): B_2<r_2, InputStream> {
        return T3.b_2(componentRegistry.c(r_2::class.java, InputStream::class.java))
    }

    /**
     * Deletes only the contents, deepest first. The directory passed in is left in place.
     */
    @Throws(IOException::class)
    fun deleteRecursively(directory: File) {
        // `listFiles` returns null for a path that is not a listable directory, so this check
        // stops on the top level or on any subdirectory.
        val files = directory.listFiles()
        if (files == null) throw IOException("not a readable directory: $directory")
        for (file in files) {
            // A subdirectory is emptied before its own delete, because a non-empty directory
            // cannot be removed.
            if (file.isDirectory) deleteRecursively(file)
            if (!file.delete()) throw IOException("failed to delete $file")
        }
    }

    fun fileExists(file: File): Boolean = file.exists()

    /**
     * A failed task is logged with its exception. A successful task is ignored, and the result is
     * always null.
     */
    override fun i(task: S7.k_2<*>): Any? {
        if (!task.isSuccessful) {
            X8.f_2.getLogger().c("Error fetching settings.", task.exception)
        }
        return null
    }

    @Throws(IOException::class)
    fun moveFile(source: File, target: File) {
        // Clearing the target first lets `renameTo` succeed where an existing file would block it.
        // A missing target passes through `deleteFile` silently.
        deleteFile(target)
        if (!source.renameTo(target)) throw IOException("failed to rename $source to $target")
    }

    /**
     * Intentionally does nothing.
     */
    override fun k() {}

    /**
     * Ignores its input and always produces the `l6_2.e(true)` result.
     */
    override fun l(result: Void?): t_2<Boolean> {
        return l6_2.e(true)
    }

    /**
     * A new `TokenAuthenticator` is created for each challenge, so no authenticator state carries
     * over between calls.
     */
    override fun authenticate(route: Route?, response: Response): Request? = TokenAuthenticator().authenticate(route, response)

    // Encodes [content] as an Aztec symbol, scaled up to fit [width] x [height].
    override fun n(content: String, format: Da.a_2, width: Int, height: Int, hints: Map<Da.f_2, *>?): La.b_2 {
        // Charset defaults to ISO-8859-1. Any hint value is converted with `toString`, so an
        // unknown charset name throws from `Charset.forName`.
        val charset: Charset = if (hints != null && hints.containsKey(Da.f_2.CHARACTER_SET)) {
            Charset.forName(hints[Da.f_2.CHARACTER_SET]!!.toString())
        } else {
            StandardCharsets.ISO_8859_1
        }
        // Error-correction percentage defaults to 33. A hint that is not numeric throws
        // `NumberFormatException` here, before the format check.
        val errorCorrection = if (hints != null && hints.containsKey(Da.f_2.ERROR_CORRECTION)) {
            hints[Da.f_2.ERROR_CORRECTION]!!.toString().toInt()
        } else {
            33
        }
        // 0 means choose the size automatically. A negative value requests a compact symbol and a
        // positive value a full one; see the branch further down.
        val layers = if (hints != null && hints.containsKey(Da.f_2.AZTEC_LAYERS)) {
            hints[Da.f_2.AZTEC_LAYERS]!!.toString().toInt()
        } else {
            0
        }
        if (format != Da.a_2.AZTEC) {
            throw IllegalArgumentException("Can only encode AZTEC, but got $format")
        }
        // AZTEC
        val split = content.toByteArray(charset)
        // Encoding search: a set of candidate states starts from `Ha.g_2.e`. Each input byte
        // expands every candidate into alternatives, and the list is then replaced by what
        // `Ha.e_2.a` returns.
        var encodingStates: List<Ha.g_2> = Collections.singletonList(Ha.g_2.e)
        var index = 0
        while (index < split.size) {
            val nextIndex = index + 1
            // With no following byte, `nextByte` is 0, so the final byte can never start a pair.
            val nextByte = if (nextIndex < split.size) split[nextIndex].toInt() else 0
            val byte = split[index].toInt()
            // Four specific two-byte sequences get pair codes 2–5. Any other byte, or a matching
            // first byte followed by anything else, gives 0 and is handled singly.
            val pairCode = when {
                byte == 13 -> when {
                    nextByte == 10 -> 2
                    else -> 0
                }
                byte == 44 -> when (nextByte) {
                    32 -> 4
                    else -> 0
                }
                byte == 46 -> when (nextByte) {
                    32 -> 3
                    else -> 0
                }
                byte == 58 -> when (nextByte) {
                    32 -> 5
                    else -> 0
                }
                else -> 0
            }
            var next: Int
            if (pairCode > 0) {
                val states = LinkedList<Ha.g_2>()
                for (state in encodingStates) {
                    val prevState = state.b(index)
                    states.add(prevState.d(4, pairCode))
                    // An `e` candidate is added only when the state is not already in mode 4.
                    if (state.mode != 4) {
                        states.add(prevState.e(4, pairCode))
                    }
                    // Pair codes 3 and 4 add one more candidate via two `d` calls in mode 2, the
                    // first with 16 − pairCode (13 or 12) and the second with 1.
                    if (pairCode == 3 || pairCode == 4) {
                        states.add(prevState.d(2, 16 - pairCode).d(2, 1))
                    }
                    if (state.binaryShiftByteCount > 0) {
                        states.add(state.a(index).a(nextIndex))
                    }
                }
                encodingStates = Ha.e_2.a(states)
                // The pair consumes two bytes. For a pair at index 0, `next` becomes 1 here and
                // then 2 after the increment below.
                next = nextIndex
            } else {
                val states = LinkedList<Ha.g_2>()
                for (state in encodingStates) {
                    // Masking with 0xFF turns negative Kotlin bytes into 0–255 so they can index
                    // the per-mode tables.
                    val currentByte = split[index].toInt() and 0xFF
                    val modeCount = Ha.e_2.c
                    // True when the state's current mode has a nonzero table entry for this byte.
                    // That restricts which alternative modes are tried next.
                    val isModeMatch = modeCount[state.mode][currentByte] > 0
                    var latchedState: Ha.g_2? = null
                    for (m in 0..4) {
                        val cCount = modeCount[m][currentByte]
                        if (cCount > 0) {
                            if (latchedState == null) {
                                latchedState = state.b(index)
                            }
                            // If the current mode already covers the byte, only the same mode or
                            // mode 2 is branched to with `d`. Otherwise every mode with a nonzero
                            // entry is tried.
                            if (!isModeMatch || m == state.mode || m == 2) {
                                states.add(latchedState!!.d(m, cCount))
                            }
                            // `e` candidates are added only when the current mode lacks the byte
                            // and the transition table `Ha.e_2.d` holds a non-negative value for
                            // the pair of modes.
                            if (!isModeMatch && Ha.e_2.d[state.mode][m] >= 0) {
                                states.add(latchedState!!.e(m, cCount))
                            }
                        }
                    }
                    // The state is carried forward through `a(index)` unless it has no pending
                    // binary-shift bytes and its own mode covers the byte.
                    if (state.binaryShiftByteCount <= 0 && modeCount[state.mode][currentByte] != 0) continue
                    states.add(state.a(index))
                }
                encodingStates = Ha.e_2.a(states)
                next = index
            }
            // Every path advances by at least one byte, so the loop always ends. An empty
            // `content` skips it and keeps the single start state.
            next++
            index = next
        }
        // After all bytes are processed, the minimum under comparator `Ha.d_2(0)` is taken. The
        // candidate list is never empty here, because it starts as a singleton.
        val bestState = encodingStates.minWith(Ha.d_2(0))
        val chainHead = LinkedList<Ha.h_2>()
        // Following `previous` links back from the last token and inserting each at the front
        // yields the tokens in input order.
        var compactState: Ha.h_2? = bestState.b(split.size).b
        while (compactState != null) {
            chainHead.addFirst(compactState)
            compactState = compactState.previous
        }
        val bitBuffer = La.a_2()
        for (token in chainHead) {
            token.a(bitBuffer, split)
        }
        // Example: 100 data bits at 33% give 100·33/100 + 11 = 44 check bits, so 144 bits in
        // total.
        val ecBits = bitBuffer.size * errorCorrection / 100 + 11
        val totalBits = bitBuffer.size + ecBits
        val wordSizes = Ha.c_2.a
        var compact = false
        var layerCount = 0
        var bitCapacity = 0
        var wordSize = 0
        var stuffedBits: La.a_2? = null
        // Automatic sizing tries candidates 0–3 as compact symbols with 1–4 layers, then 4–32 as
        // full symbols with that many layers. It stops at the first candidate whose capacity fits.
        if (layers == 0) {
            var candidate = 0
            while (true) {
                if (candidate > 32) {
                    throw IllegalArgumentException("Data too large for an Aztec code")
                }
                compact = candidate <= 3
                layerCount = if (compact) candidate + 1 else candidate
                // Capacity grows with layers. A compact symbol with 1 layer holds (88+16)·1 = 104
                // bits; a full symbol with 4 layers holds (112+64)·4 = 704 bits.
                bitCapacity = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
                if (totalBits <= bitCapacity) {
                    // `stuffedBits` is recomputed only when the word size changes between
                    // candidates, since it depends on nothing else that varies.
                    if (stuffedBits == null || wordSize != wordSizes[layerCount]) {
                        wordSize = wordSizes[layerCount]
                        stuffedBits = Ha.c_2.c(wordSize, bitBuffer)
                    }
                    val usableBits = bitCapacity - bitCapacity % wordSize
                    // Compact symbols must also keep the stuffed data within 64 words. Full
                    // symbols need only fit the usable capacity, which is the capacity rounded
                    // down to whole words.
                    if ((!compact || stuffedBits!!.size <= wordSize shl 6) && stuffedBits!!.size + ecBits <= usableBits) {
                        break
                    }
                }
                candidate++
            }
        } else {
            // For explicit layers, the sign picks compact or full and the magnitude is the count.
            // Compact allows at most 4 layers and full at most 32.
            compact = layers < 0
            layerCount = Math.abs(layers)
            if (layerCount > if (compact) 4 else 32) {
                throw IllegalArgumentException("Illegal value $layers for layers")
            }
            bitCapacity = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
            wordSize = wordSizes[layerCount]
            val usableBits = bitCapacity - bitCapacity % wordSize
            stuffedBits = Ha.c_2.c(wordSize, bitBuffer)
            if (stuffedBits.size + ecBits > usableBits) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedBits.size > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        var messageBits = Ha.c_2.b(bitCapacity, wordSize, stuffedBits)
        // `codeWords` counts whole data words. It is stored in the mode message below as codeWords
        // − 1.
        var codeWords = stuffedBits!!.size / wordSize
        var modeMessage = La.a_2()
        val rs: La.a_2
        if (compact) {
            // Compact mode message: layers − 1 in 2 bits and words − 1 in 6 bits, expanded to the
            // 28 bits read by the compact placement loop.
            modeMessage.b(layerCount - 1, 2)
            modeMessage.b(codeWords - 1, 6)
            rs = Ha.c_2.b(28, 4, modeMessage)
        } else {
            // Full mode message: layers − 1 in 5 bits and words − 1 in 11 bits, expanded to the 40
            // bits read by the full placement loop.
            modeMessage.b(layerCount - 1, 5)
            modeMessage.b(codeWords - 1, 11)
            rs = Ha.c_2.b(40, 4, modeMessage)
        }
        var bits = messageBits
        val baseMatrixSize = (if (compact) 11 else 14) + (layerCount shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            matrixSize = baseMatrixSize
            for (i in 0 until baseMatrixSize) {
                alignmentMap[i] = i
            }
        } else {
            val origCenter = baseMatrixSize / 2
            // Full symbols get extra lines inserted, one at the centre plus two per 15 modules out
            // from it. Base size 30 stays 31. Base 46 (origCenter 23) becomes 46 + 1 + 2 = 49.
            matrixSize = baseMatrixSize + 1 + (((origCenter - 1) / 15) * 2)
            val newCenter = matrixSize / 2
            for (i in 0 until origCenter) {
                val newOffset = (i / 15) + i
                // `alignmentMap` maps each logical coordinate to a matrix coordinate that skips
                // the inserted lines. For base 30 and size 31, index 14 maps to 14 and index 15
                // maps to 16, leaving column 15 free.
                alignmentMap[origCenter - i - 1] = (newCenter - newOffset) - 1
                alignmentMap[origCenter + i] = newOffset + newCenter + 1
            }
        }
        val matrix = La.b_2(matrixSize, matrixSize)
        var rowOffset = 0
        var layer = 0
        while (layer < layerCount) {
            // Each layer is a ring two modules wide, shrinking by 4 per layer inward. A one-layer
            // compact ring has rowSize 13 and uses 13·8 = 104 bits, which equals its capacity.
            val rowSize = ((layerCount - layer) shl 2) + if (compact) 9 else 12
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                for (k in 0..1) {
                    // Each side of a ring reads 2·rowSize consecutive bits. The four sides start
                    // at offsets 0, 2·rowSize, 4·rowSize and 6·rowSize within the layer's block.
                    if (bits.d(rowOffset + columnOffset + k)) {
                        matrix.d(alignmentMap[(layer shl 1) + k], alignmentMap[(layer shl 1) + j])
                    }
                    if (bits.d((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        matrix.d(alignmentMap[(layer shl 1) + j], alignmentMap[(baseMatrixSize - 1) - (layer shl 1) - k])
                    }
                    if (bits.d((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        matrix.d(alignmentMap[(baseMatrixSize - 1) - (layer shl 1) - k], alignmentMap[(baseMatrixSize - 1) - (layer shl 1) - j])
                    }
                    if (bits.d((rowSize * 6) + rowOffset + columnOffset + k)) {
                        matrix.d(alignmentMap[(baseMatrixSize - 1) - (layer shl 1) - j], alignmentMap[(layer shl 1) + k])
                    }
                }
            }
            // Skips the 8·rowSize bits this layer used. For full with 4 layers, rowSizes 28, 24,
            // 20 and 16 sum to 88·8 = 704, the full capacity.
            rowOffset += rowSize shl 3
            layer++
        }
        val center = matrixSize / 2
        if (compact) {
            // Compact: 7 mode bits per side on a square at distance 5 from the centre. The second
            // and fourth sides read their bits in reverse order.
            for (i in 0 until 7) {
                val offset = (center - 3) + i
                if (rs.d(i)) {
                    matrix.d(offset, center - 5)
                }
                if (rs.d(i + 7)) {
                    matrix.d(center + 5, offset)
                }
                if (rs.d(20 - i)) {
                    matrix.d(offset, center + 5)
                }
                if (rs.d(27 - i)) {
                    matrix.d(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                // Full: 10 mode bits per side at distance 7. Adding i/5 skips the centre line, so
                // offsets jump by one after the fifth bit.
                val offset = (i / 5) + ((center - 5) + i)
                if (rs.d(i)) {
                    matrix.d(offset, center - 7)
                }
                if (rs.d(i + 10)) {
                    matrix.d(center + 7, offset)
                }
                if (rs.d(29 - i)) {
                    matrix.d(offset, center + 7)
                }
                if (rs.d(39 - i)) {
                    matrix.d(center - 7, offset)
                }
            }
        }
        if (compact) {
            Ha.c_2.a(matrix, center, 5)
        } else {
            Ha.c_2.a(matrix, center, 7)
            // Reference grid lines of the full-size symbol.
            var i = 0
            var gridOffset = 0
            // Reference lines run every 16 modules out from the centre, setting every other module
            // starting at the centre's parity. With base 30 the limit is 14, so only the centre
            // lines are drawn.
            while (i < (baseMatrixSize / 2) - 1) {
                for (j in (center and 1) until matrixSize step 2) {
                    matrix.d(center - gridOffset, j)
                    matrix.d(center + gridOffset, j)
                    matrix.d(j, center - gridOffset)
                    matrix.d(j, center + gridOffset)
                }
                i += 15
                gridOffset += 16
            }
        }
        val aztecResult = Ha.a_2()
        aztecResult.setCompact(compact)
        aztecResult.setSize(matrixSize)
        aztecResult.setLayers(layerCount)
        aztecResult.setCodeWords(codeWords)
        aztecResult.setMatrix(matrix)
        // The matrix is read back from the result object, and a missing matrix fails immediately.
        val codeMatrix = aztecResult.matrix ?: throw IllegalStateException()
        val inputWidth = codeMatrix.width
        val inputHeight = codeMatrix.height
        val outputWidth = Math.max(width, inputWidth)
        val outputHeight = Math.max(height, inputHeight)
        // Integer scale factor. A 23-module symbol in a 100×100 request scales by 4 to 92 modules,
        // leaving padding 4 on each side. A request smaller than the symbol keeps scale 1.
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - (inputWidth * multiple)) / 2
        val topPadding = (outputHeight - (inputHeight * multiple)) / 2
        val output = La.b_2(outputWidth, outputHeight)
        var outputY = topPadding
        for (inputY in 0 until inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (codeMatrix.b(inputX, inputY)) {
                    output.e(outputX, outputY, multiple, multiple)
                }
                inputX += 1
                outputX += multiple
            }
            outputY += multiple
        }
        return output
    }

    /**
     * Opens the file with truncation, not append.
     */
    @Throws(FileNotFoundException::class)
    fun createFileSink(file: File): td.d_2 {
        return try {
            td.d_2(1, FileOutputStream(file, false), M_2())
        } catch (e: FileNotFoundException) {
            // If the first open fails, parent directories are created and the open is retried
            // once. A second failure propagates to the caller.
            file.parentFile.mkdirs()
            td.d_2(1, FileOutputStream(file, false), M_2())
        }
    }

    override fun p(target: P3.d_2, bitmap: Bitmap) {}

    /**
     * Field `a` holds the rate. Field `b` holds the limit, fetched with flag true only when the
     * rate is 0.
     */
    override fun q(context: Context, code: String, rates: B7.c_2): B7.d_2 {
        val breakdown = B7.d_2()
        val rate = rates.c(context, code)
        breakdown.a = rate
        val limit = if (rate == 0) {
            val limit = rates.b(context, code, true)
            breakdown.b = limit
            limit
        } else {
            val limit = rates.b(context, code, false)
            breakdown.b = limit
            limit
        }
        // The outcome is 0 when both values are 0, −1 when the rate reaches or passes the limit,
        // and 1 otherwise. Rate 5 with limit 3 gives −1.
        val payment = if (breakdown.a == 0 && limit == 0) {
            0
        } else {
            if (breakdown.a >= limit) -1 else 1
        }
        breakdown.c = payment
        return breakdown
    }

    /**
     * Each call returns a new empty sorted set.
     */
    override fun r(): Any = TreeSet<Any>()

    /**
     * Predicate that rejects every input.
     */
    override fun test(t: Any?): Boolean = false

    override fun toString(): String {
        // Only kind 28 has a custom label. Every other kind falls back to the default object
        // string.
        if (kind == 28) return "FileSystem.SYSTEM"
        return super.toString()
    }

}
