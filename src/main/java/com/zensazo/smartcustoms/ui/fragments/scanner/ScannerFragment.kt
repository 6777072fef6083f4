/*
 * Scans barcodes with the back camera and hands the result to the screen that opened the scanner.
 * On each view creation a single-thread executor is made, camera permission is checked or
 * requested, and a preview plus an image analysis use case are bound to the view lifecycle. The
 * analyzer passes each decoded value to ScannerViewModel.postBarcodeValue. The fragment observes
 * resultCode, and for each non-null code it writes the value into the previous back stack entry's
 * SavedStateHandle under an IMEI key chosen from the nav args, pops back and posts null. The
 * executor is shut down in onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.scanner

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.binding.FragmentScannerBinding
import app.camera.ScannerFragmentArgs
import extensions.hasPermissions
import app.camera.ImageAnalyzer as BarcodeAnalyzer
import app.customs.MainViewModel2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScannerFragment : BaseFragment() {

    val argsDelegate = navArgs<ScannerFragmentArgs>()

    private val scannerViewModel by viewModels<ScannerViewModel>()

    private fun getArgs() = argsDelegate.value

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires. If permission is denied nothing happens, and no camera
     * is bound.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        isGranted ->
        if (isGranted) {
            startCamera()
        }
    }

    /**
     * Runs the analyzer off the main thread. A new one is made in each onViewCreated and shut down
     * in onDestroyView.
     */
    lateinit var cameraExecutor : ExecutorService

    var binding: FragmentScannerBinding? = null

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // Runs on the main thread once the provider is ready, which may be after the view is gone,
        // hence the binding check.
        cameraProviderFuture.addListener({
            if (binding == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding?.viewFinder?.surfaceProvider)
            }

            val imageAnalyzer = ImageAnalysis.Builder().build().also {
                // The callback runs on cameraExecutor, so the value is handed to the view model
                // rather than touching views.
                it.setAnalyzer(cameraExecutor, BarcodeAnalyzer { barcodeValue ->
                    scannerViewModel.postBarcodeValue(barcodeValue)
                })
            }

            // Clears any use cases bound earlier, so a repeated startCamera call does not stack
            // bindings.
            cameraProvider.unbindAll()
            // Binding to viewLifecycleOwner makes CameraX stop the camera when the view is
            // destroyed.
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalyzer
            )
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentScannerBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the analysis thread that was created for this view.
        cameraExecutor.shutdown()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before startCamera, because the analyzer is set up on this executor.
        cameraExecutor = Executors.newSingleThreadExecutor()

        if (hasPermissions(arrayOf(Manifest.permission.CAMERA), requireContext())) {
            startCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        scannerViewModel.resultCode.observe(viewLifecycleOwner, { code ->
            code?.apply {
                // isPickingImei1 takes priority if both flags are set. If neither is set, no value
                // is returned, but the scanner still closes.
                val requestKey = if (getArgs().isPickingImei1) {
                    KEY_IMEI_1
                } else if (getArgs().isPickingImei2) {
                    KEY_IMEI_2
                } else {
                    null
                }

                if (requestKey != null) {
                    onImeiResult(this@ScannerFragment, requestKey, this)
                }

                findNavController().popBackStack()

                // Resets the scanned value once it has been handed back and the scanner has been
                // popped.
                scannerViewModel.postBarcodeValue(null)
            }
        })
    }

    companion object {

        private const val KEY_IMEI_1 = "KEY_IMEI_1"
        private const val KEY_IMEI_2 = "KEY_IMEI_2"

        // Hands the scanned value back to the screen that opened the scanner
        private fun onImeiResult(
            fragment: ScannerFragment,
            requestKey: String,
            value: String,
        ) {
            fragment.apply {
                // The opener reads the value from its own SavedStateHandle under the same key. If
                // there is no previous entry, nothing is stored.
                val backStackHandle = findNavController().previousBackStackEntry?.savedStateHandle
                backStackHandle?.set(requestKey, value)
            }
        }
    }
}
