/*
 * Lists a declaration's attached files and lets the passenger add, open or delete them. Every
 * action goes through the declaration view model, keyed by the uuid and register number from the
 * navigation arguments. The adapter's callbacks forward deletes and opens to the view model, and
 * the files LiveData feeds each new list back into the adapter. Adding a file goes through the
 * system content picker registered in onCreate: the picked content is copied into the cache,
 * size-checked and uploaded, and errors appear in the activity's dialog. The companion exposes the
 * open, delete and list-update actions as static functions that take the fragment instance.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_files

import midevel.FileListAdapter as CurrencyAdapter
import midevel.MideVelFragmentArgs
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import app.ui.base.BaseActivity
import app.binding.ButtonListBinding
import app.ui.common2.AppFlags
import app.util.copyUriToCache
import app.util.getFileName
import app.customs.MainViewModel2
import app.customs.BribeNorViewModel

class MideVelFragment : BaseFragment() {
    private var binding: ButtonListBinding? = null
    /**
     * Created lazily on first use and held for the fragment's whole life, so it outlives each
     * view. onDestroyView therefore detaches it from the RecyclerView.
     */
    private val adapter by lazy {
        CurrencyAdapter<BribeNorFileData>(
            { item -> declarationsViewModel.deleteFile(args.uuid, item) },
            { item -> declarationsViewModel.openFile(args.uuid, item.id.toString(), args.registerNo) },
            { item -> item.name }
        )
    }

    private val args by navArgs<MideVelFragmentArgs>()
    /**
     * Scoped to this fragment alone, unlike the graph-scoped view model used on the authorization
     * and code screens.
     */
    private val declarationsViewModel by viewModels<BribeNorViewModel>()

    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * fragment starts. The add button launches it.
     */
    lateinit var getContent: ActivityResultLauncher<String>

    override fun observeBaseViewModel(baseViewModel: MainViewModel2) {
        super.observeBaseViewModel(baseViewModel)
        // Requests the file list each time observers are set up, and the results arrive through
        // files.
        declarationsViewModel.getDeclarationFiles(args.uuid, args.registerNo)
        declarationsViewModel.files.observe(viewLifecycleOwner) {
            // A null list is ignored, so the adapter keeps its current rows.
            it?.let { adapter.updateItems(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) {
                // Nothing was picked
                AppFlags.cancelSecurityTimer = false
                // On cancel, only the two shared AppFlags change, and no file is copied or
                // uploaded.
                AppFlags.mustShowSecurityActivity = true
            } else {
                // The cache copy is named after the content's display name from the resolver. It
                // falls back to tempFile when there is no context or no name.
                val myTempFile = copyUriToCache(uri, context, context?.contentResolver?.let { getFileName(it, uri) } ?: "tempFile")

                // If the copy returns null, nothing is uploaded and no message is shown.
                myTempFile?.let { file ->
                    val fileSize = file.length()
                    // Only files below 5 MB are uploaded
                    if (fileSize < 5_000_000) {
                        // The limit is in bytes: a file of 4,999,999 bytes uploads, while one of
                        // 5,000,000 shows the size warning instead. Upload failures come back as a
                        // message shown in the error dialog.
                        declarationsViewModel.uploadFile(
                            args.uuid,
                            args.registerNo,
                            file
                        ) { errorMsg ->
                            (activity as? BaseActivity)?.showCustomDialog(Pair("DIALOG_ERROR", errorMsg))
                        }
                    } else {
                        (activity as? BaseActivity)?.showCustomDialog(
                            Pair("DIALOG_ERROR", this@MideVelFragment.getString(R.string.passenger_declaration_file_size_warning))
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ButtonListBinding.inflate(inflater, container).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching drops the RecyclerView's hold on the adapter, which lives as long as the
        // fragment rather than the view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.button?.setOnClickListener { getContent.launch("*/*") }
        observeBaseViewModel(declarationsViewModel)

        // Requests the list a second time, 200 ms after the request made in observeBaseViewModel,
        // posted on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            declarationsViewModel.getDeclarationFiles(args.uuid, args.registerNo)
        }, 200)

        binding?.recyclerView?.adapter = adapter
    }

    companion object {
        // The static forms the shared click classes call: a row tap opens the file, the delete dialog's
        // confirm button (DeferredActionTask kind 5) removes it.
        @JvmStatic fun onFileClick(target: MideVelFragment, item: BribeNorFileData) =
            target.declarationsViewModel.openFile(target.args.uuid, item.id.orEmpty(), target.args.registerNo)
        /**
         * Calls deleteFile, matching the confirm-button role described in the comment above.
         */
        @JvmStatic fun openFile(target: MideVelFragment, item: BribeNorFileData) = target.declarationsViewModel.deleteFile(target.args.uuid, item)
        /** The files observer's static form (MideVelCallback kind 1): shows the new file list. */
        @JvmStatic fun onFilesChanged(target: MideVelFragment, files: List<*>) =
            target.adapter.updateItems(files.filterIsInstance<BribeNorFileData>())
    }
}
