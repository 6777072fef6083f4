/*
 * Shows a two-button screen. The first button only closes this activity; the second ends the whole
 * process with exit code 0.
 */
package com.zensazo.smartcustoms.ui.activities.crash

import android.os.Bundle
import app.binding.TwoButtonBinding
import androidx.appcompat.app.AppCompatActivity
import kotlin.system.exitProcess

class CrashActivity : AppCompatActivity() {

    lateinit var binding: TwoButtonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TwoButtonBinding.inflate(layoutInflater)
            .also { view ->
                binding = view
                setContentView(view.root)
            }
        binding.firstButton.setOnClickListener {
            finish()
        }
        binding.secondButton.setOnClickListener {
            // Stops the process immediately, so no further lifecycle callbacks run for this or any
            // other activity.
            exitProcess(0)
        }

    }
}
