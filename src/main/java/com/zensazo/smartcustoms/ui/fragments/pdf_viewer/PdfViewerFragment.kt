/*
 * Shows a PDF whose URL arrives as a navigation argument. On view creation a PdfLoader is started
 * with a cache file and a listener; the listener hides the progress bar and gives the downloaded
 * file to the viewer, or shows an error dialog. The nullable binding is the shared state: it is
 * set in onCreateView, read by every callback and cleared in onDestroyView, so callbacks arriving
 * after teardown do nothing. Renderer resources are closed in onDestroyView and onDestroy.
 */
package com.zensazo.smartcustoms.ui.fragments.pdf_viewer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.customs.DeclarationViewModel
import app.ui.base.BaseActivity
import app.binding.PdfViewerBinding
import app.pdfviewer.PdfViewerFragmentArgs
import app.pdfviewer.PdfDocumentObserver
import app.pdfviewer.PdfLoader
import java.io.File

class PdfViewerFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: PdfViewerBinding? = null

    private val args by navArgs<PdfViewerFragmentArgs>()
    private val declarationsViewModel by viewModels<DeclarationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PdfViewerBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroy() {
        // Closes the pdfRenderer held by the viewer's renderer core if a binding is still present;
        // any exception is only printed so super.onDestroy still runs.
        val viewer = binding?.viewer
        val pdfRendererCore = viewer?.getPdfRendererCore()
        pdfRendererCore?.let {
            try {
                it.pdfRenderer?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.viewer?.getPdfRendererCore()?.let {
            try {
                // Close errors are printed and swallowed so the view teardown and the binding
                // reset below always happen.
                it.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // After this, listener callbacks that fire late see a null binding and change no views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(PdfDocumentObserver())

        binding?.let { viewBinding ->
            val viewer = viewBinding.viewer
            val pdfUrl = args.pdfUrl
            val loadingListener = object : PdfLoader.OnLoadingListener {
                override fun onDocumentLoadedSuccess(documentUri: Uri) {
                    binding?.progressBar?.visibility = View.GONE
                    // If the Uri has no path, nothing is shown and only the progress bar is
                    // hidden.
                    documentUri.path?.let { binding?.viewer?.initWithFile(File(it)) }
                }

                override fun onDocumentLoadedFail(exception: Exception) {
                    binding?.progressBar?.visibility = View.GONE
                    // The error dialog; its button closes the viewer's screen.
                    (activity as? BaseActivity)?.showCustomDialog(
                        Pair(
                            "DIALOG_ERROR",
                            exception.message.toString()
                        ),
                        onPrimaryClick = { requireActivity().finish() }
                    )
                }

                override fun onDocumentDownloadingStart(documentProgress: String) {
                    binding?.progressBar?.visibility = View.VISIBLE
                }

                // Progress updates are ignored, so the bar stays visible from download start until
                // success or failure.
                override fun onDocumentDownloadingProgress(documentProgress: String) {

                }
            }
            // The same listener object is set on the viewer and passed to the loader below.
            viewer.loadingListener = loadingListener
            // The document is stored in a fixed file inside the app cache
            val file = File(viewer.context.cacheDir, "mindevPDF.pdf")
            // The loader instance is not kept; only its constructor is called with the target
            // file, URL and listener.
            PdfLoader(file, pdfUrl, loadingListener)
        }
    }
}
