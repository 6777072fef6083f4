/*
 * Routes clicks on the second appeal step to the fragment. One listener class serves every button,
 * and the int kind chosen at construction picks which action runs. Each case returns right after
 * its action, so one branch runs per click, and any kind outside 0 to 6 falls through to the
 * submit action.
 */
package app.appeal.listeners;

import app.util.NavControllers;

import android.view.View;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.fragments.appeal_step_2.AppealStep2Fragment;

public final class AppealClickListener implements View.OnClickListener {
    public final int kind;
    public final AppealStep2Fragment fragment;

    public AppealClickListener(AppealStep2Fragment appealStep2Fragment, int kind) {
        this.kind = kind;
        this.fragment = appealStep2Fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is next, 1 camera, 2 a nav-controller call with appealParentFragment, 3 gallery,
        // 4 remove file, 5 preview file and 6 document picking; only the ints passed at
        // construction tie a button to a case.
        switch (this.kind) {
            case 0:
                AppealStep2Fragment.onNextClick(this.fragment);
                return;
            case 1:
                AppealStep2Fragment.onCameraClick(this.fragment);
                return;
            case 2:
                NavControllers.findNavController(this.fragment).f(R.id.appealParentFragment, false);
                return;
            case 3:
                AppealStep2Fragment.onGalleryClick(this.fragment);
                return;
            case 4:
                AppealStep2Fragment.onRemoveFileClick(this.fragment);
                return;
            case 5:
                AppealStep2Fragment.onPreviewFileClick(this.fragment);
                return;
            case 6: {
                e.b_2 launcher = this.fragment.documentPickerLauncher;
                // The picker launcher field can be null, and then the click does nothing;
                // otherwise the launcher is given the PDF and Word document MIME types.
                if (launcher != null) {
                    launcher.a(new String[]{"application/pdf",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
                }
                return;
            }
            default:
                AppealStep2Fragment.onSubmitClick(this.fragment);
                return;
        }
    }
}
