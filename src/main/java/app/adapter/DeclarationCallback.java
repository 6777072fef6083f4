/*
 * Kotlin-style one-argument callback built around a DeclarationViewModel and a
 * DeclarationsFragment, with kind choosing the branch. For kind 0 it turns loaded declaration
 * details into the view model's editing state (parcel, request body, declaration number), then
 * locks the parent's tabs when navigation sits on the add-declarations screen. Any other kind
 * forwards a total-prices result to DeclarationsFragment.showTotalPrices. Both branches return
 * Unit, as Kotlin's function type expects.
 */
package app.adapter;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.fragment.app.Fragment;

import app.customs.DeclarationViewModel;

import app.util.NavigationHelper;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.data.TotalPricesData;
import com.zensazo.smartcustoms.data.declaration.AddDeclarationBodyData;
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData;
import com.zensazo.smartcustoms.data.declaration.DeclarationInfoData;
import com.zensazo.smartcustoms.data.declaration.GoodsListData;
import com.zensazo.smartcustoms.data.declaration.ReceiverData;
import com.zensazo.smartcustoms.data.parcels.ParcelData;
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment;

import java.util.List;

public final class DeclarationCallback implements kotlin.jvm.functions.Function1 {
    // 0: declaration details loaded for editing; otherwise: total prices received
    public final int kind;
    /**
     * Both references are held for the callback's lifetime and are read only inside invoke.
     */
    public final DeclarationViewModel viewModel;
    public final DeclarationsFragment fragment;

    public DeclarationCallback(DeclarationViewModel viewModel, DeclarationsFragment fragment, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DeclarationDetailsData declarationDetails = (DeclarationDetailsData) p1;
                // A null result leaves the view model untouched and skips navigation, but still
                // returns Unit.
                if (declarationDetails != null) {
                    ParcelData parcelData = declarationDetails.toParcelData();
                    List<GoodsListData> goodsList = declarationDetails.toGoodsList();
                    DeclarationViewModel declarationViewModel = this.viewModel;
                    declarationViewModel.setParcelData(parcelData);
                    ReceiverData receiver = declarationDetails.getReceiver();
                    // A missing receiver is replaced by one built from null arguments, so the
                    // request body always gets a non-null receiver.
                    if (receiver == null) {
                        receiver = new ReceiverData(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
                    }
                    declarationViewModel.setAddDeclarationBodyData(new AddDeclarationBodyData(receiver, null, goodsList, null, 10, null));
                    DeclarationInfoData declarationInfoData = declarationDetails.getDeclarationInfo();
                    // Without declaration info the editing number is set to null rather than kept
                    // at its previous value.
                    String declarationNo = declarationInfoData != null ? declarationInfoData.getDeclarationNumber() : null;
                    declarationViewModel.setEditingDeclarationNo(declarationNo);
                    Fragment fragment = this.fragment;
                    Fragment parentFragment = fragment.getParentFragment();
                    // Each step of the lookup (parent, controller, current destination) may be
                    // absent, and any gap just skips locking the tabs.
                    if (parentFragment != null) {
                        NavController navController = NavigationHelper.findNavController(parentFragment);
                        if (navController != null) {
                            NavDestination currentDestination = navController.getCurrentDestination();
                            // Tabs are locked only while the current destination is the
                            // add-declarations screen; on any other destination they are left as
                            // they are.
                            if (currentDestination != null && currentDestination.getId() == R.id.addDeclarationsFragment) {
                                Fragment viewModel = fragment.getParentFragment();
                                // The parent is fetched again and must be a
                                // DeclarationsParentFragment; any other parent type is ignored.
                                DeclarationsParentFragment declarationsParentFragment = viewModel instanceof DeclarationsParentFragment ? (DeclarationsParentFragment) viewModel : null;
                                if (declarationsParentFragment != null) {
                                    declarationsParentFragment.setTabsEnabled(false);
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here; the argument must be a TotalPricesData or
                // null, or the cast throws ClassCastException.
                TotalPricesData totalPrices = (TotalPricesData) p1;
                DeclarationsFragment.showTotalPrices(this.viewModel, this.fragment, totalPrices);
                return kotlin.Unit.INSTANCE;
        }
    }
}
