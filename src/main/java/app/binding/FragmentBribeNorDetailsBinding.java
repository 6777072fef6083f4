/*
 * Holds references to the views of a declaration details screen. These are its scroll root, a
 * files button, an actions card, three constraint layouts, the QR image, three relative layouts,
 * four lists and thirteen text views. There is no inflate or bind method, so an instance exists
 * only through the constructor and holds whatever views the caller passes. getRoot returns the
 * ScrollView.
 */
package app.binding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of fragment_bribe_nor_details.xml: the declaration tab of a passenger declaration (the screen
 * looks its views up by id itself and builds this).
 */
public final class FragmentBribeNorDetailsBinding implements ViewBinding {
    /**
     * Typed ScrollView so that getRoot can return it without a cast.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final MaterialButton buttonFiles;

    @NonNull
    public final MaterialCardView cardActions;

    @NonNull
    public final ConstraintLayout layoutCountryFrom;

    @NonNull
    public final ConstraintLayout layoutCountryTo;

    @NonNull
    public final ConstraintLayout layoutDeclarantDocNo;

    @NonNull
    public final ImageView imageViewQr;

    /**
     * Three RelativeLayouts for the currencies, goods and vehicles sections. Each is a separate
     * field from the RecyclerView of the same name below, and nothing here links them.
     */
    @NonNull
    public final RelativeLayout layoutCurrencies;

    @NonNull
    public final RelativeLayout layoutGoods;

    @NonNull
    public final RelativeLayout layoutVehicles;

    @NonNull
    public final RecyclerView recyclerViewCurrencies;

    @NonNull
    public final RecyclerView recyclerViewDuties;

    @NonNull
    public final RecyclerView recyclerViewGoods;

    @NonNull
    public final RecyclerView recyclerViewVehicles;

    /**
     * Thirteen fields share the TextView type, so telling them apart depends entirely on argument
     * position in the constructor.
     */
    @NonNull
    public final TextView textViewAdult;

    @NonNull
    public final TextView textViewBirthDate;

    @NonNull
    public final TextView textViewCitizenship;

    @NonNull
    public final TextView textViewCountryFrom;

    @NonNull
    public final TextView textViewCountryTo;

    @NonNull
    public final TextView textViewDeclarationDate;

    @NonNull
    public final TextView textViewRegisterNo;

    /**
     * A distinct field from textViewRegisterNo, passed as its own argument.
     */
    @NonNull
    public final TextView textViewRegisterNoQr;

    @NonNull
    public final TextView textViewDeclarantDocNo;

    @NonNull
    public final TextView textViewRegime;

    @NonNull
    public final TextView textViewSumDuties;

    @NonNull
    public final TextView textViewFullName;

    @NonNull
    public final TextView textViewPassportNo;

    /**
     * The 27 parameters are positional and many share a type: thirteen TextViews, four
     * RecyclerViews, and three each of ConstraintLayout and RelativeLayout. A swapped pair
     * compiles and silently binds one field to another field's view. Keep the caller's argument
     * order in step with this list.
     */
    public FragmentBribeNorDetailsBinding(@NonNull ScrollView root,
        @NonNull MaterialButton buttonFiles,
        @NonNull MaterialCardView cardActions,
        @NonNull ConstraintLayout layoutCountryFrom,
        @NonNull ConstraintLayout layoutCountryTo,
        @NonNull ConstraintLayout layoutDeclarantDocNo,
        @NonNull ImageView imageViewQr,
        @NonNull RelativeLayout layoutCurrencies,
        @NonNull RelativeLayout layoutGoods,
        @NonNull RelativeLayout layoutVehicles,
        @NonNull RecyclerView recyclerViewCurrencies,
        @NonNull RecyclerView recyclerViewDuties,
        @NonNull RecyclerView recyclerViewGoods,
        @NonNull RecyclerView recyclerViewVehicles,
        @NonNull TextView textViewAdult,
        @NonNull TextView textViewBirthDate,
        @NonNull TextView textViewCitizenship,
        @NonNull TextView textViewCountryFrom,
        @NonNull TextView textViewCountryTo,
        @NonNull TextView textViewDeclarationDate,
        @NonNull TextView textViewRegisterNo,
        @NonNull TextView textViewRegisterNoQr,
        @NonNull TextView textViewDeclarantDocNo,
        @NonNull TextView textViewRegime,
        @NonNull TextView textViewSumDuties,
        @NonNull TextView textViewFullName,
        @NonNull TextView textViewPassportNo) {
      // @NonNull is an annotation for tools and is not enforced at runtime, so a null argument is
      // stored as is and fails only when the field is used.
      this.root = root;
      this.buttonFiles = buttonFiles;
      this.cardActions = cardActions;
      this.layoutCountryFrom = layoutCountryFrom;
      this.layoutCountryTo = layoutCountryTo;
      this.layoutDeclarantDocNo = layoutDeclarantDocNo;
      this.imageViewQr = imageViewQr;
      this.layoutCurrencies = layoutCurrencies;
      this.layoutGoods = layoutGoods;
      this.layoutVehicles = layoutVehicles;
      this.recyclerViewCurrencies = recyclerViewCurrencies;
      this.recyclerViewDuties = recyclerViewDuties;
      this.recyclerViewGoods = recyclerViewGoods;
      this.recyclerViewVehicles = recyclerViewVehicles;
      this.textViewAdult = textViewAdult;
      this.textViewBirthDate = textViewBirthDate;
      this.textViewCitizenship = textViewCitizenship;
      this.textViewCountryFrom = textViewCountryFrom;
      this.textViewCountryTo = textViewCountryTo;
      this.textViewDeclarationDate = textViewDeclarationDate;
      this.textViewRegisterNo = textViewRegisterNo;
      this.textViewRegisterNoQr = textViewRegisterNoQr;
      this.textViewDeclarantDocNo = textViewDeclarantDocNo;
      this.textViewRegime = textViewRegime;
      this.textViewSumDuties = textViewSumDuties;
      this.textViewFullName = textViewFullName;
      this.textViewPassportNo = textViewPassportNo;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ScrollView type.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
      return root;
    }
}
