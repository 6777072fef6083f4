/*
 * Runs the second step of the appeal form. It fills its fields from the appeal object in the
 * shared AppealViewModel, writes each edit straight back into that object, and sends a new appeal
 * or updates an existing one when submit passes validation. The view model is scoped to the appeal
 * navigation graph, so the appeal survives trips to the choice dialogs and back. Type and
 * destination picks come back as saved-state values observed in onViewCreated, and picked files
 * arrive through the OpenDocument launcher and onFilePicked. New and edited appeals differ in how
 * the attached-file row looks and acts, and in which view-model call sends the data.
 */
package com.zensazo.smartcustoms.ui.fragments.appeal_step_2

import app.appeal.listeners.AppealResultCallback
import app.appeal.listeners.LowerCaseInputFilter
import app.customs.AppealViewModel
import app.customs.MainViewModel2
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.equeue.ToolbarScrollListener
import app.ui.base.BaseActivity
import base.BaseFragment
import app.util.copyUriToCache
import app.util.resolveThemeData
import extensions.hasPermissions
import app.util.AppUtils
import app.ui.common2.AppFlags
import app.ui.common2.DrawableClickListener
import databinding.LayoutAppealStep2FragmentBinding
import navigation.AppealStep2FragmentDirections
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.navGraphViewModels
import com.zensazo.smartcustoms.util.PreferenceUtils
import androidx.navigation.fragment.findNavController
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AppealStep2Fragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use goes through binding?, so
     * a call that arrives after the view is gone does nothing.
     */
    private var binding: LayoutAppealStep2FragmentBinding? = null

    /**
     * The instance is shared by every destination in appeal_graph while that graph stays on the
     * back stack, so the type and destination dialogs and the success step see the same appeal.
     */
    private val viewModel: AppealViewModel by navGraphViewModels(R.id.appeal_graph)

    /**
     * This is registered as a field initializer because registerForActivityResult must run before
     * the fragment is created. A refused permission closes the step.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), AppealResultCallback(this, 0)::onActivityResult
        )

    /**
     * Nullable because it is assigned in onCreate. onBrowseClicked calls it through ?., so the
     * picker cannot open before registration.
     */
    private var filePickerLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * The observers use viewLifecycleOwner, so this must run after the view exists (it is called
     * from onViewCreated). The observers are dropped when the view is destroyed.
     */
    override fun bindViewModel(baseViewModel: MainViewModel2) {
        super.bindViewModel(baseViewModel)

        viewModel.dictionaries.observe(viewLifecycleOwner) { dictionaries ->
            // The phone-code spinner lists the codes' abbreviation3; null entries are dropped.
            context?.let { context ->
                binding?.phoneCodeSpinner?.adapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    dictionaries?.phoneCodes?.filterNotNull()?.map { it.abbreviation3 } ?: emptyList()
                )
            }
            // A null dictionaries value or a null customs list both count as empty, so
            // fetchCustoms runs only when the customs dictionary has at least one entry.
            val customsList = dictionaries?.customs.orEmpty()
            if (customsList.isNotEmpty()) {
                viewModel.fetchCustoms()
            }
        }

        // Shows the name of the customs entry whose code equals destinationId as text. For
        // example, destinationId 7 matches code "7". When no entry matches, find gives null and
        // the field is set to null.
        viewModel.customs.observe(viewLifecycleOwner) {
            binding?.destinationLayout?.editText?.setText(
                it?.find { customs -> customs.code == viewModel.appeal.destinationId.toString() }?.name
            )
        }

        viewModel.appealSentEvent.observe(viewLifecycleOwner) {
            // Only a true value moves on. False and null are ignored, so resetting the event does
            // not navigate again.
            if (it != true) return@observe
            (activity as? MainActivity)?.updateProgress(2, 1)
            findNavController().navigate(AppealStep2FragmentDirections.actionAppealStep2FragmentToAppealSuccessFragment())
        }

        // Updating an edited appeal leads to the same success screen as sending a new one.
        viewModel.appealUpdatedEvent.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            (activity as? MainActivity)?.updateProgress(2, 1)
            findNavController().navigate(AppealStep2FragmentDirections.actionAppealStep2FragmentToAppealSuccessFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, which is before the fragment is started, as
        // registerForActivityResult requires. The callback sends the returned Uri on to
        // onFilePicked.
        filePickerLauncher = registerForActivityResult(
            ActivityResultContracts.OpenDocument(), AppealResultCallback(this, 1)::onActivityResult
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        val binding = LayoutAppealStep2FragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Storage permissions are requested only below Android 10 (API 29). They are requested
        // when any of them is missing, and also when there is no context to check against.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val context = context
            if (context == null ||
                !hasPermissions(permissions, context)
            ) {
                permissionLauncher.launch(permissions)
            }
        }

        // The observers are registered before the fields are filled, so LiveData values that are
        // already loaded reach the views once the view lifecycle starts.
        bindViewModel(viewModel)

        (activity as MainActivity?)?.updateProgress(2, 2)

        binding?.let { binding ->

            val noteLayout = binding.noteLayout
            val emailLayout = binding.emailLayout
            val phoneNumberLayout = binding.phoneLayout
            val phoneCodeSpinnerLayout = binding.phoneCodeSpinner
            val destinationLayout = binding.destinationLayout
            val typeLayout = binding.typeLayout

            // Fills the type field only if the types are already loaded and one matches typeId.
            // Otherwise the field stays empty until a type is picked.
            val appealTypes = viewModel.appealTypes.value
            if (appealTypes != null) {
                val selectedType = appealTypes.find { it.idn == viewModel.appeal.typeId }
                if (selectedType != null) {
                    typeLayout.editText?.setText(selectedType.name)
                }
            }

            // Result of the type choice dialog. The new type replaces the old one and also clears
            // the destination, so the user has to pick the destination again after any type
            // change.
            AppUtils.getSavedStateValue(this, "KEY_CHOSEN_ITEM")
                ?.observe(
                    viewLifecycleOwner
                ) { value ->
                    val item = value as DictionaryData
                    viewModel.appeal.destinationId = null
                    destinationLayout.editText?.setText("")
                    // An id of "12" gives typeId 12. A non-numeric id gives null, which skips
                    // fetchAppealTypes and later makes submit report missing fields.
                    val typeId = item.id?.toLongOrNull()
                    viewModel.appeal.typeId = typeId
                    viewModel.appeal.fileName = item.fileName
                    viewModel.appeal.additionalFileName = item.additionalFileName
                    typeLayout.editText?.setText(item.name)
                    // The new type's file names decide which download links are visible, so the
                    // links are redrawn right after fileName and additionalFileName change.
                    updateLinkViews()
                    if (typeId != null) {
                        viewModel.fetchAppealTypes(typeId.toInt())
                    }
                    // The attached-file row is redrawn in the current mode so it stays consistent
                    // with the existing doc after the type changes.
                    if (viewModel.isEditing) {
                        val fileName = viewModel.appeal.remoteFileName.orEmpty()
                        setFileStateForEditing(viewModel.appeal.doc, fileName)
                    } else {
                        setFileStateForNewAppeals(viewModel.appeal.doc)
                    }
                }

            // Same lookup as the customs observer, applied right away when customs are already
            // loaded.
            val customs = viewModel.customs.value
            if (customs != null) {
                val selectedAppealType =
                    customs.find { it.code == viewModel.appeal.destinationId?.toString() }
                if (selectedAppealType != null) {
                    destinationLayout.editText?.setText(selectedAppealType.name)
                }
            }

            // Result of the customs choice dialog. A code of "7" stores destinationId 7; a
            // non-numeric code stores null.
            AppUtils.getSavedStateValue(this, "KEY_MAIN_GROUP")
                ?.observe(viewLifecycleOwner) { value ->
                    val item = value as DictionaryData
                    viewModel.appeal.destinationId = item.code?.toLongOrNull()
                    destinationLayout.editText?.setText(item.name)
                }


            // This is null when the dictionaries or their phone codes are not loaded yet, and -1
            // when the prefix is not among them. In either case the spinner keeps its default
            // selection.
            val codeIndex =
                viewModel.dictionaries.value?.phoneCodes?.indexOfFirst { it?.abbreviation3 == viewModel.appeal.phonePrefix }
            if (codeIndex != null && codeIndex >= 0) {
                // Applied through post, so it runs from the view's message queue and not during
                // onViewCreated.
                phoneCodeSpinnerLayout.post { phoneCodeSpinnerLayout.setSelection(codeIndex) }
            }

            phoneCodeSpinnerLayout.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The stored prefix is the spinner's displayed text, which is the
                        // abbreviation3 of the selected phone code, the same value that codeIndex
                        // is matched against.
                        viewModel.appeal.phonePrefix = phoneCodeSpinnerLayout.selectedItem.toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }


            // Input is trimmed and blank input is stored as null. For example, " 123 " becomes
            // "123" and "   " becomes null, which submit then treats as missing. Email and note
            // follow the same rule.
            phoneNumberLayout.editText?.let { editText ->
                editText.setText(viewModel.appeal.phoneNumber)
                editText.doAfterTextChanged { text ->
                    viewModel.appeal.phoneNumber = text.toString().trim().takeIf { it.isNotBlank() }
                }
            }

            emailLayout.editText?.let { editText ->
                editText.setText(viewModel.appeal.email)
                editText.doAfterTextChanged { text ->
                    viewModel.appeal.email = text.toString().trim().takeIf { it.isNotBlank() }
                }
            }

            noteLayout.editText?.let { editText ->
                editText.setText(viewModel.appeal.note)
                editText.doAfterTextChanged { text ->
                    viewModel.appeal.note = text.toString().trim().takeIf { it.isNotBlank() }
                }
            }

            // New appeals show a picker or the chosen local file. Edited appeals show either a
            // replacement file or the name of the file already on the server.
            if (!viewModel.isEditing) {
                setFileStateForNewAppeals(viewModel.appeal.doc)
            } else {
                setFileStateForEditing(
                    viewModel.appeal.doc,
                    viewModel.appeal.remoteFileName.toString()
                )
            }

            (listOf(typeLayout, destinationLayout, phoneNumberLayout, emailLayout, noteLayout)).forEach {
                // Validation watchers are added after the fields are prefilled, so the restored
                // text does not trigger them.
                // Typing clears the field's error.
                it.editText?.doAfterTextChanged { _ ->
                    it.error = null
                    it.isErrorEnabled = false
                }
            }


        }

        // The type and destination fields open choice dialogs on click. Their results come back
        // through the saved-state observers above.
        binding?.let { binding ->

            binding.typeLayout.editText?.setOnClickListener {
                // Does nothing while appealTypes is still null.
                showAppealTypesDialog(this)
            }

            binding.destinationLayout.editText?.setOnClickListener {
                showCustomsDialog(this)
            }

            binding.cancelButton.setOnClickListener {
                // Leaves the appeal in the view model, so returning to this step shows the same
                // data.
                findNavController().navigateUp()
            }

            binding.submitButton.setOnClickListener {
                // The binding is passed in explicitly because submitAppeal lives in the companion
                // and reads fields from it directly.
                submitAppeal(binding, this)
            }

        }

        binding?.let { binding ->

            binding.emailLayout.editText?.filters = arrayOf(
                LowerCaseInputFilter()
            )

            // When editing, the type is locked, the phone-code spinner is hidden and the file row
            // offers a download of the file already on the server. The drawable listener fires
            // only on the end icon. Types are refetched for the stored typeId.
            if (viewModel.isEditing) {
                AppUtils.disableEditText(binding.typeLayout)
                binding.phoneCodeSpinner.visibility = View.GONE
                binding.fileNameView.text = viewModel.appeal.remoteFileName
                AppUtils.setEndDrawable(binding.fileNameView, R.drawable.ic_download, 0)
                binding.fileNameView.setOnTouchListener(
                    DrawableClickListener({ downloadRemoteFile() }, binding.fileNameView)
                )
                viewModel.appeal.typeId?.let { viewModel.fetchAppealTypes(it.toInt()) }
            }
        }

        // When editing, the activity's toolbar, progress and text3 views are hidden.
        if (viewModel.isEditing) {
            (activity as MainActivity?)?.let {
                it.binding?.let { binding ->
                    binding.run {
                        listOf(toolbar, progress, text3).forEach {
                            it.visibility = View.GONE
                        }
                    }
                }
            }
        }

        binding?.scrollView?.let { scrollView ->
            scrollView.setOnScrollChangeListener(
                ToolbarScrollListener(this, scrollView, 0)
            )
        }

        // Runs once at the end of setup and again after each type pick, since the visible links
        // depend on the chosen type's file names.
        updateLinkViews()

    }

    /**
     * The file container is hidden only when both appeal file names are blank. The second link and
     * its hint are hidden whenever the additional name is blank. For example, "a.pdf" with a null
     * additional name shows the container and the first link only.
     */
    fun updateLinkViews() {
        binding?.let { binding ->

            val hintView = binding.hintView
            val secondHintView = binding.additionalHintView
            val linkView = binding.linkView
            val secondLinkView = binding.additionalLinkView
            val fileContainer = binding.fileContainer

            val shouldBeGone =
                viewModel.appealFileName.isNullOrBlank() && viewModel.appealAdditionalFileName.isNullOrBlank()

            fileContainer.visibility = if (shouldBeGone) View.GONE else View.VISIBLE

            updateUnderlinedText(linkView, R.string.dictionary_of_cargo_declaration_questions)
            linkView.setOnClickListener {
                downloadAppealFile()
            }

            hintView.text = getString(R.string.appeal_question_hint)
            (listOf(secondLinkView, secondHintView)).forEach {
                it.visibility =
                    if (viewModel.appealAdditionalFileName.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            updateUnderlinedText(secondLinkView, R.string.appeal_reference_info)
            secondLinkView.setOnClickListener {
                downloadAdditionalFile()
            }

            secondHintView.text = getString(R.string.appeal_reference_hint)

        }
    }

    // Underlines the whole text of the given string resource
    private fun updateUnderlinedText(view: TextView, stringRes: Int) {
        val text = getString(stringRes)
        val builder = SpannableStringBuilder(text)
        // The range ends at text.length, and setSpan treats its end as exclusive, so the span
        // covers every character from 0 to the last.
        val range = 0..text.length
        builder.setSpan(UnderlineSpan(), range.start, range.endInclusive, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    /**
     * With no doc, the row shows a placeholder and a click opens the picker. With a doc, the doc
     * is stored on the appeal, its name shown with a close icon, and a click removes it and
     * redraws the empty state.
     */
    private fun setFileStateForNewAppeals(doc: File?) {
        binding?.let { binding ->
            val fileNameView = binding.fileNameView
            if (doc == null) {
                fileNameView.text = getString(R.string.chosen_file)
                AppUtils.setEndDrawable(fileNameView, 0, 4)
                fileNameView.setOnClickListener {
                    onBrowseClicked()
                }
            } else {
                viewModel.appeal.doc = doc
                fileNameView.text = doc.name
                AppUtils.setEndDrawable(fileNameView, R.drawable.ic_close, 0)
                fileNameView.setOnClickListener {
                    viewModel.appeal.doc = null
                    setFileStateForNewAppeals(null)
                }
            }
        }
    }

    /**
     * With a new local doc, the close icon removes it and plain clicks are turned off. Without
     * one, the row shows the server file name, the download icon downloads it, and a click
     * elsewhere opens the picker to replace it.
     */
    fun setFileStateForEditing(doc: File?, filename: String) {
        binding?.let { binding ->
            val fileNameView = binding.fileNameView
            if (doc != null) {
                viewModel.appeal.doc = doc
                fileNameView.text = doc.name
                AppUtils.setEndDrawable(fileNameView, R.drawable.ic_close, 0)
                AppUtils.tintCompoundDrawables(
                    fileNameView,
                    resolveThemeData(R.attr.colorPrimary, fileNameView.context?.theme)
                )
                fileNameView.setOnTouchListener(
                    DrawableClickListener({ onRemoveFileClicked() }, fileNameView)
                )
                fileNameView.setOnClickListener(null)
            } else {
                fileNameView.text = filename
                AppUtils.setEndDrawable(fileNameView, R.drawable.ic_download, 0)
                AppUtils.tintCompoundDrawables(
                    fileNameView,
                    resolveThemeData(R.attr.colorPrimary, fileNameView.context?.theme)
                )
                fileNameView.setOnTouchListener(
                    DrawableClickListener({ downloadRemoteFile() }, fileNameView)
                )
                fileNameView.setOnClickListener {
                    onBrowseClicked()
                }
            }
        }
    }

    /**
     * The picker offers only PDF and Word DOCX documents.
     */
    private fun onBrowseClicked() {
        filePickerLauncher?.launch(
            arrayOf(
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            ))
    }

    /**
     * Removing the replacement returns the row to the server file. A null remote name shows as
     * empty text.
     */
    private fun onRemoveFileClicked() {
        viewModel.appeal.doc = null
        setFileStateForEditing(
            null,
            viewModel.appeal.remoteFileName.orEmpty()
        )
    }

    /**
     * Does nothing when the appeal has no file on the server. Otherwise it asks the view model to
     * download it under a timestamped name.
     */
    private fun downloadRemoteFile() {
        val remoteFileName = viewModel.appeal.remoteFileName
        if (remoteFileName != null) {
            viewModel.downloadFile(
                viewModel.appeal.id.toString(),
                AppealViewModel.timestampedName(remoteFileName),
                "1",
                "0"
            )
        }
    }

    /**
     * Opens a static-file address built from the appeal file name split into name and extension.
     * The additional file uses the same address with its own name.
     */
    private fun downloadAppealFile() {
        val fileNameWithExtension = viewModel.appealFileName?.let { AppUtils.splitFileName(it) }
        AppUtils.openUrl(
            context,
            "https://c2b-fbusiness.customs.gov.az:7542/api/v1/dictionaries/static-files?fileName=" +
                    fileNameWithExtension?.first + "&fileExtention=" + fileNameWithExtension?.second
        )
    }

    private fun downloadAdditionalFile() {
        val fileNameWithExtension =
            viewModel.appealAdditionalFileName?.let { AppUtils.splitFileName(it) }
        AppUtils.openUrl(
            context,
            "https://c2b-fbusiness.customs.gov.az:7542/api/v1/dictionaries/static-files?fileName=" +
                    fileNameWithExtension?.first + "&fileExtention=" + fileNameWithExtension?.second
        )
    }

    /**
     * Copies the picked content into the cache under its display name. The name "tempFile" is used
     * when there is no context or no name is found. A failed copy is ignored.
     */
    private fun onFilePicked(uri: Uri?) {
        if (uri != null) {
            val fileName = context?.contentResolver?.let { contentResolver ->
                AppUtils.getFileName(contentResolver, uri)
            } ?: "tempFile"
            val file = copyUriToCache(uri, context, fileName)
            if (file != null) {
                // The limit is on bytes. A file of 3,999,999 bytes is accepted; one of 4,000,000
                // bytes or more shows an error and keeps the previous file state.
                if (file.length() >= 4_000_000) {
                    (activity as? BaseActivity)?.showCustomDialog(
                        "DIALOG_ERROR" to getString(R.string.error_file_is_too_large)
                    )
                } else {
                    if (viewModel.isEditing) {
                        setFileStateForEditing(file, viewModel.appeal.remoteFileName.toString())
                    } else {
                        setFileStateForNewAppeals(file)
                    }
                }
            }
        } else {
            // When the picker returns no Uri, these two AppFlags values are set and nothing else
            // changes.
            AppFlags.cancelSecurityTimer = false
            AppFlags.mustShowSecurityActivity = true
        }
    }

    companion object {
        /** The static form the picker's result callback calls. */
        @JvmStatic fun onFilePicked(fragment: AppealStep2Fragment, uri: Uri?) = fragment.onFilePicked(uri)

        /** A destination picked for the appeal: stored on it and shown in its field (static form the observers call). */
        @JvmStatic fun onDestinationChosen(viewModel: app.customs.AppealViewModel, binding: databinding.LayoutAppealStep2FragmentBinding, fragment: AppealStep2Fragment, data: com.zensazo.smartcustoms.data.dictionary.DictionaryData) {
            viewModel.appeal.destinationId = data.code?.toLongOrNull()
            binding.destinationLayout.editText?.setText(data.name)
        }

        /**
         * Requested only on devices below API 29, from onViewCreated.
         */
        private val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Opens the choice dialog only after the appeal types are loaded. Each type is passed as
         * its dictionaryData.
         */
        private fun showAppealTypesDialog(fragment: AppealStep2Fragment) {
            fragment.viewModel.appealTypes.value?.let { types ->
                AppUtils.navigateSafely(
                    fragment,
                    AppealStep2FragmentDirections.actionAppealStep2FragmentToDialogChoice(
                        types.map { it.dictionaryData }.toTypedArray(),
                        510
                    ),
                    null
                )
            }
        }

        /**
         * Opens the choice dialog with the loaded customs list. Nothing happens while it is null.
         */
        private fun showCustomsDialog(fragment: AppealStep2Fragment) {
            fragment.viewModel.customs.value?.let { types ->
                AppUtils.navigateSafely(
                    fragment,
                    AppealStep2FragmentDirections.actionAppealStep2FragmentToDialogChoice(
                        types.toTypedArray(),
                        502
                    ),
                    null
                )
            }
        }

        /**
         * Runs four checks in order: required values, email format, note length, then sending.
         * Each check that fails shows one error dialog and stops.
         */
        fun submitAppeal(
            binding: LayoutAppealStep2FragmentBinding,
            fragment: AppealStep2Fragment
        ) {

            val typeLayout = binding.typeLayout
            val destinationLayout = binding.destinationLayout
            val phoneNumberLayout = binding.phoneLayout
            val emailLayout = binding.emailLayout
            val noteLayout = binding.noteLayout

            (arrayOf(
                typeLayout,
                destinationLayout,
                phoneNumberLayout,
                emailLayout,
                noteLayout
            )).forEach {
                // Marks each visible field whose text is blank. These marks are only visual:
                // whether the appeal is sent depends on the appeal values below, and typing clears
                // a mark.
                if (it.visibility == View.VISIBLE && AppUtils.getText(it).isNullOrBlank()) {
                    it.error = fragment.getString(R.string.empty_input_error)
                }
            }

            val viewModel = fragment.viewModel
            // Both modes require the same five values: type, destination, note, email and phone
            // number.
            val dataIsFilled = if (viewModel.isEditing) {
                viewModel.appeal.let {
                    it.typeId != null &&
                            it.destinationId != null &&
                            !it.note.isNullOrBlank() &&
                            !it.email.isNullOrBlank() &&
                            !it.phoneNumber.isNullOrBlank()
                }
            } else {
                viewModel.appeal.let {
                    it.typeId != null &&
                            it.destinationId != null &&
                            !it.note.isNullOrBlank() &&
                            !it.email.isNullOrBlank() &&
                            !it.phoneNumber.isNullOrBlank()
                }
            }
            if (dataIsFilled) {
                // A null email or one that fails isValidEmail stops the submission.
                if (viewModel.appeal.email?.let { AppUtils.isValidEmail(it) } != true) {
                    viewModel.errorMutable.value =
                        "DIALOG_ERROR" to viewModel.getLocalizedString(R.string.invalid_email_error)
                    // The error is cleared straight after it is set, so it is not kept as the
                    // latest value.
                    viewModel.errorMutable.value = null
                    return
                }
                // The limit counts characters: a note of 4,000 passes and one of 4,001 is
                // rejected.
                if (((viewModel.appeal.note).orEmpty().length) > 4_000) {
                    viewModel.errorMutable.value =
                        "DIALOG_ERROR" to viewModel.getLocalizedString(R.string.error_note_is_too_long)
                    viewModel.errorMutable.value = null
                    return
                }
                val profile = PreferenceUtils().profileData
                // With no doc, formData is null and the appeal is sent without a file part. The
                // part is named "Doc", and its media type is null when no MIME type is found.
                val formData = viewModel.appeal.doc?.let {
                    val mediaType = AppUtils.getMimeType(viewModel.getApplication<Application>(), it)
                        ?.toMediaTypeOrNull()
                    MultipartBody.Part.createFormData(
                        "Doc",
                        it.name,
                        it.asRequestBody(mediaType)
                    )
                }
                // Editing updates the existing appeal; otherwise a new one is sent. The view
                // model's sent or updated event then opens the success screen.
                if (viewModel.isEditing) {
                    viewModel.updateAppeal(viewModel.appeal, formData, profile)
                } else {
                    viewModel.submitAppeal(viewModel.appeal, formData, profile)
                }
            } else {
                // Shown when any of the five required values is missing, even if every field looks
                // filled.
                viewModel.errorMutable.value =
                    "DIALOG_ERROR" to viewModel.getLocalizedString(R.string.all_required_fields)
                viewModel.errorMutable.value = null
            }
        }
    }

}
