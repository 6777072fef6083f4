/*
 * Lists the files attached to one declaration and lets the user upload, open and delete them.
 * onCreate registers a content picker; its result is copied into the cache, size-checked and
 * handed to the view model. onViewCreated attaches the adapter and the upload button, starts
 * observing the file-list LiveData and schedules the first fetch. Every action goes through the
 * view model's launchRequest, with a request lambda followed by a lambda that applies the result
 * to the view model. The resulting list reaches the adapter through the observer.
 */
package com.zensazo.smartcustoms.ui.fragments.declaration_files

import app.ui.base.BaseActivity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import app.binding.ButtonListBinding
import app.declaration.files.DeclarationFilesFragmentArgs
import app.declaration.files.ObserverAdapter
import app.equeue.DeclarationAndQueueAdapter
import app.ui.common2.AppFlags
import app.util.AppUtils
import utils.copyToCache
import app.customs.DeclarationViewModel
import app.customs.MainViewModel2

class DeclarationFilesFragment : BaseFragment() {

    private val args: DeclarationFilesFragmentArgs by navArgs()

    private val declarationsViewModel: DeclarationViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    var binding: ButtonListBinding? = null

    var adapter: DeclarationAndQueueAdapter? = null
    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * is started. Registering it at click time would throw.
     */
    private var resultLauncher: ActivityResultLauncher<String>? = null

    /** The file picker under the name the shared click handler reads it by. */
    val getContent get() = resultLauncher!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null uri means the picker returned nothing. In that case only the two AppFlags values
        // are reset and nothing is uploaded.
        resultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val context = context
                // Falls back to "tempFile" when the fragment has no context or AppUtils returns no
                // name.
                val getFileName = context?.contentResolver?.let { AppUtils.getFileName(it, uri) } ?: "tempFile"
                // If copying into the cache yields null, the pick is dropped with no message to
                // the user.
                val file = uri.copyToCache(context, getFileName) ?: return@registerForActivityResult
                // The limit is strictly under 5,000,000 bytes. A 4,999,999-byte file is uploaded,
                // while a 5,000,000-byte file shows the error dialog instead.
                if (file.length() < 5000000L/*5mb*/) {
                    val declarationNumber = args.declarationNumber
                    declarationsViewModel.launchRequest({
                        declarationsViewModel.uploadFile(declarationNumber, file)
                    }, { declarationsViewModel.compressFile(file, declarationNumber) })
                }
                else (activity as? BaseActivity)?.showCustomDialog("DIALOG_ERROR" to getString(R.string.the_file_must_be_smaller_than_5mb))
            } else { AppFlags.cancelSecurityTimer = false; AppFlags.mustShowSecurityActivity = true }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ButtonListBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the RecyclerView that is being destroyed. onViewCreated builds
        // a fresh adapter for the next view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives the open and remove functions as references, so its item actions
        // call straight into this fragment's requests.
        adapter =
            DeclarationAndQueueAdapter(::openDeclarationFile, ::removeDeclarationFile)
        binding?.recyclerView?.adapter = adapter
        binding?.button?.setOnClickListener {
            resultLauncher?.launch("*/*")
        }
        observeViewModel(declarationsViewModel)

        // The first fetch is posted to the main thread and runs 200 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshDeclarationFiles(args.declarationNumber)
        }, 200)

        // Tell the previous screen whether this one was opened from the declaration steps
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "KEY_ENABLE_MUST_GO_TO_MAIN",
            args.isNavigatedFromDeclarationSteps
        )
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        // Tied to viewLifecycleOwner, so delivery stops at onDestroyView and resumes with the next
        // view.
        declarationsViewModel.declarationFilesData.observe(viewLifecycleOwner, ObserverAdapter(::addToAdapterOrNot))
    }

    private fun addToAdapterOrNot(declarationFiles: List<DeclarationFileData>?) {
        // A null list is ignored, so the rows already shown stay as they are.
        declarationFiles?.let { adapter?.submitList(it) }
    }

    private fun refreshDeclarationFiles(declarationNumber: String) {
        // The fetched list is passed to updateDeclarationFiles. The empty third lambda and the
        // true flag are passed to launchRequest as given.
        declarationsViewModel.launchRequest(
            { declarationsViewModel.fetchDeclarationFiles(declarationNumber) },
            { declarationsViewModel.updateDeclarationFiles(it) }, {}, true)
    }

    private fun openDeclarationFile(declarationFile: DeclarationFileData) {
        // Fetches the file contents and passes them, along with the same item, to
        // saveBlobToFileOnTheDisk.
        declarationsViewModel.launchRequest(
            { declarationsViewModel.fetchDeclarationFile(declarationFile) },
            { declarationsViewModel.saveBlobToFileOnTheDisk(declarationFile, it) })
    }

    fun removeDeclarationFile(declarationFile: DeclarationFileData) {
        // The server delete runs first; the item is removed from the view model's list in the
        // second lambda.
        declarationsViewModel.launchRequest(
            { declarationsViewModel.deleteDeclarationFile(declarationFile) },
            { declarationsViewModel.removeDeclarationFileFromList(declarationFile) })
    }

    /**
     * Exposes the private openDeclarationFile through a static call that takes the fragment as an
     * explicit target.
     */
    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun openDeclarationFile(target: DeclarationFilesFragment, declarationFile: DeclarationFileData) = target.openDeclarationFile(declarationFile)
    }
}
