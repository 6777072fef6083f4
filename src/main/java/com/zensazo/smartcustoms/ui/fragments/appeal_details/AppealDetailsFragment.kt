/*
 * Shows one appeal passed in through navigation arguments, animates shared elements in from the
 * previous screen and lets the user download the appeal's files. onCreateView inflates the binding
 * and postpones the enter transition. onViewCreated may request storage permissions, names the
 * shared views, resumes the transition and then fills the views from the appeal. Each optional
 * section is shown only when its matching appeal fields are non-blank. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.appeal_details

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.appeal.Appeal
import databinding.FragmentAppealDetailsBinding
import app.observer.AppealDetailsFragmentArgs
import extensions.hasPermissions
import app.util.reformatDate
import app.equeue.ToolbarScrollListener
import androidx.core.content.ContextCompat
import app.customs.MainViewModel2
import app.customs.AppealViewModel

class AppealDetailsFragment : BaseFragment() {

    private val viewModel by viewModels<AppealViewModel>()
    /**
     * Observes executor with viewLifecycleOwner, so it must run only after the view exists;
     * onViewCreated calls it for that reason.
     */
    override fun setupViewModel(baseViewModel: MainViewModel2) {
        super.setupViewModel(baseViewModel)
        viewModel.executor.observe(viewLifecycleOwner) {
        }
    }
    private val args by navArgs<AppealDetailsFragmentArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed; later code reaches it through safe calls.
     */
    private var binding: FragmentAppealDetailsBinding? = null
    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * before it starts; the permission result is not handled here.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The move transition is postponed until onViewCreated has given the views their
        // transition names.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        postponeEnterTransition()
        binding = FragmentAppealDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the destroyed view hierarchy can be collected while the
        // fragment stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Storage permissions are only requested below Android 10; without a context they are requested anyway
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (context?.let { !hasPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), it) } ?: true) {
                launcher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }

        setupViewModel(viewModel)

        binding?.apply {

            // Each name joins a prefix with transitionId and must equal the name on the source
            // screen's view for the two views to be animated as one.
            textViewTitle.transitionName = "title${args.transitionId}"
            textViewTime.transitionName = "date${args.transitionId}"
            textViewStatus.transitionName = "status${args.transitionId}"

            rootLayout.transitionName = "root${args.transitionId}"

            (activity?.window)?.sharedElementEnterTransition =
                ChangeBounds().setDuration(1000L)
            // Resumed only after all four names are set; resuming earlier would run the transition
            // without the matched views.
            startPostponedEnterTransition()
            val appeal = args.appeal

            // Converts a timestamp such as 2023-05-01T10:00:00+0000 into the 01-05-2023 10:00
            // form; a null insertDate leaves the text null.
            textViewTime.text = appeal.insertDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ssZ", "dd-MM-yyyy HH:mm")
            textViewTitle.text = appeal.typeName
            textViewName.text = appeal.fullName
            textViewInsinuator.text = appeal.custName
            textViewMessage.text = appeal.note
            appealDetailsFile.text = appeal.fileName
            singleFileViewer.setOnClickListener {
                // fileName.toString() turns a null name into the text "null"; the last two
                // arguments differ per button: 2/2 here, 2/1 for the answer file, 1/0 for the
                // additional file.
                viewModel.downloadAppealFile(appeal.id.toString(), appeal.fileName.toString(),"2","2")
            }


            textViewStatus.text = appeal.statusName
            // Statuses 1 to 3 get the orange tint and 4 the red one; any other id keeps the
            // layout's default tint.
            when (appeal.statusId){
                1L ->{
                    textViewStatus.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.orange_light)
                }
                2L ->{
                    textViewStatus.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.orange_light)
                }
                3L ->{
                    textViewStatus.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.orange_light)
                }
                4L ->{
                    textViewStatus.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.red_light)
                }
            }

            // All four answer views appear only if both the answer date and the answer number are
            // non-blank; a date with a blank number hides all of them.
            for (view in arrayOf(titleAnswer, dateAnswer, subjectAnswer, depNumberAnswer)){
                view.isVisible = !appeal.answerDrDate.isNullOrBlank() && !appeal.answerActualNo.isNullOrBlank()
            }

            dateAnswer.text = appeal.answerDrDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ssZ", "dd-MM-yyyy HH:mm")
            depNumberAnswer.text = appeal.answerActualNo

            fileAnswer.text = appeal.answerFileName

            for (view in arrayOf(titleFileAnswer,singleFileViewerAnswer)){
                view.isVisible = !appeal.answerFileName.isNullOrBlank()
            }

            // The answer download is bound to the title view, not to singleFileViewerAnswer.
            titleFileAnswer.setOnClickListener {
                viewModel.downloadAppealFile(appeal.id.toString(), appeal.answerFileName.toString(),"2","1")
            }

            initialFile.text = appeal.additionalFileName

            for (view in arrayOf(file,singleFileViewerInit)){
                view.isVisible = !appeal.additionalFileName.isNullOrBlank()
            }

            // The name is passed through AppealViewModel.timestampedName before the download call.
            file.setOnClickListener {
                viewModel.downloadAppealFile(appeal.id.toString(), AppealViewModel.timestampedName(appeal.fileName),"1","0")
            }

            for (view in arrayOf(textViewNo, depNumber)){
                view.isVisible = !appeal.actualNo.isNullOrBlank()
            }

            for (view in arrayOf(textViewTimeAnswer, date)){
                view.isVisible = !appeal.drDate.isNullOrBlank()
            }

            for (view in arrayOf(textViewSpeakerName, speakerName)){
                view.isVisible = !appeal.executiveUserName.isNullOrBlank()
            }

            depNumber.text = appeal.actualNo
            date.text = appeal.drDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ssZ", "dd-MM-yyyy")
            // Appends a fixed line with executiveUserNumber in parentheses; a name "A" and number
            // 7 give "A\n012 555 00 00 (7)".
            speakerName.text = appeal.executiveUserName + "\n012 555 00 00 (${appeal.executiveUserNumber})"
        }
        // Attached after the views are filled, passing this fragment, the root view and 0 to
        // ToolbarScrollListener.
        binding?.root?.let { root -> root.setOnScrollChangeListener(ToolbarScrollListener(this, root, 0)) }
    }
}
