/*
 * Draws the string from the KEY_GOOEN_CODE intent extra as a Code 128 barcode image in a screen
 * dismissed by dragging from the bottom edge. Tapping the text copies it to the clipboard. Without
 * the extra, it shows a toast prompt and finishes. The window draws edge to edge behind
 * transparent system bars, and leaving by back clears mustShowSecurityActivity.
 */
package com.zensazo.smartcustoms.ui.activities.gooen_code

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.binding.SwipeBackBinding
import app.swipeback.EdgeSide
import app.swipeback.SwipeBackActivity
import com.zensazo.smartcustoms.R
import androidx.core.view.WindowCompat
import app.ui.common2.AppFlags.mustShowSecurityActivity
import app.util.copyToClipboard
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

class GooenCodeActivity : SwipeBackActivity() {

    lateinit var binding: SwipeBackBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SwipeBackBinding.inflate(layoutInflater)
            .also { view ->
                binding = view
                setContentView(view.root)
            }

        val gooenCode = intent?.getStringExtra("KEY_GOOEN_CODE")
        if (gooenCode == null) {
            Toast.makeText(applicationContext, getString(R.string.enter_gooen_code), Toast.LENGTH_SHORT).show()
            // finish() does not return early, so the swipe and window setup below still runs on
            // this closing activity.
            finish()
        } else {

            // Asks for 300 wide by 1500 high. The one-dimensional writer can return a wider matrix
            // when the code needs more modules, which is why the bitmap size below is read from
            // the matrix itself.
            val bitmapMatrix = MultiFormatWriter()
                .encode(gooenCode, BarcodeFormat.CODE_128, 300, 1500, null)
            with(binding) {
                text.setText(gooenCode)

                val width = bitmapMatrix.width
                val height = bitmapMatrix.height
                // Pixels are stored row by row at index y * width + x. For example, with width
                // 300, pixel (5, 2) sits at 605.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (bitmapMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The stride equals the width because the rows were packed without padding.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                image.setImageBitmap(bitmap)

                closeButton.setOnClickListener {
                    finish()
                }

                text.setOnClickListener {
                    copyToClipboard(this@GooenCodeActivity, text.text.toString())
                }
            }
        }

        setDragEdge(EdgeSide.BOTTOM)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window?.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        // Inset padding is applied only on API 30 and above. The listener returns the insets
        // unconsumed, so child views still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.apply {
                updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                    top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                )
            }
            return@setOnApplyWindowInsetsListener insets
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The close button and the text tap call finish() directly, so only the back path changes
        // this flag.
        mustShowSecurityActivity = false
    }
}
