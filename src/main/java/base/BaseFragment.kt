package base

import androidx.fragment.app.Fragment
import app.customs.MainViewModel2
import app.ui.base.BaseActivity
import app.ui.callbacks.FragmentActionDispatcher
import com.zensazo.smartcustoms.R

/**
 * Base of the app's screens. A screen hands each of its view models to observeViewModel (or one of
 * the other names screens call it by): the loading state then drives the activity's loading dialog
 * and each error pair (dialog type, message) opens the activity's message dialog.
 */
abstract class BaseFragment : Fragment() {

    open fun observeViewModel(baseViewModel: MainViewModel2) {
        baseViewModel.uiState.observe(viewLifecycleOwner) { state ->
            (activity as? BaseActivity)?.setLoadingState(state)
        }
        baseViewModel.error.observe(viewLifecycleOwner) { dialogData: Pair<String, String>? ->
            // View models reset the error to null right after setting it: nothing to show then.
            dialogData ?: return@observe
            val activity = activity as? BaseActivity ?: return@observe
            if (dialogData.first == "UNAUTHORIZED") {
                // The session is over (MainViewModel2, RetryHolder): the session-expired dialog, whose exit opens login.
                activity.showCustomDialog(Pair("DIALOG_INFO", getString(R.string.session_expired)), getString(R.string.exit), FragmentActionDispatcher(0, this))
            } else {
                activity.showCustomDialog(dialogData)
            }
        }
    }

    // The same step under the names the screens call it by.
    open fun observeViewModels(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun observeBaseViewModel(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun initBaseViewModel(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun onBaseViewModelReady(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun onBaseViewModelCreated(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun onBaseViewModel(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun onViewModelAttached(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun setupViewModel(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun bindViewModel(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun observer(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun observeLiveData(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun observeSavedStateKeys(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun observeOtpCodeData(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun observeCalculation(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
    open fun observeChosenItem(baseViewModel: MainViewModel2) = observeViewModel(baseViewModel)
}
