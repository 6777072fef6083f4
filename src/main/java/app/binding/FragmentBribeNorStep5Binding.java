/*
 * Gives code one object holding direct references to the views of the step-five layout, so it can
 * reach them without repeated id lookups. The inflate methods build the view tree with the layout
 * inflater and pass it to bind. bind resolves nineteen children by id, stops at the first one that
 * is absent, and only then hands the views and the root to the constructor. The constructor just
 * stores references, so a binding belongs to exactly one tree, and inflating again yields a new
 * tree with its own binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_bribe_nor_step_5.xml: the review of goods, currency and vehicle, the limit and debt cards, the
 * files link, the statement box and submit.
 */
public final class FragmentBribeNorStep5Binding implements ViewBinding {
    /**
     * The top of the tree that bind was given; it is not looked up by id but taken as rootView
     * itself after a cast.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout goodsBlock;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final LinearLayout currencyBlock;

    @NonNull
    public final RecyclerView rvCurrency;

    @NonNull
    public final MaterialButton btnExpand;

    @NonNull
    public final LinearLayout vehicleBlock;

    @NonNull
    public final RecyclerView rvVehicle;

    @NonNull
    public final CheckBox cbDeclaration;

    @NonNull
    public final MaterialButton btnAddFile;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final RecyclerView rvDuties;

    /**
     * Typed as plain View, like groupMessages and cardViewDebt, so code that needs methods of the
     * layout's actual subclass must cast these references itself.
     */
    @NonNull
    public final View cardViewLimitStatus;

    @NonNull
    public final View groupMessages;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View cardViewDebt;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView filesText;

    public FragmentBribeNorStep5Binding(@NonNull LinearLayout root, @NonNull LinearLayout goodsBlock, @NonNull RecyclerView rvGoods, @NonNull LinearLayout currencyBlock, @NonNull RecyclerView rvCurrency, @NonNull MaterialButton btnExpand, @NonNull LinearLayout vehicleBlock, @NonNull RecyclerView rvVehicle, @NonNull CheckBox cbDeclaration, @NonNull MaterialButton btnAddFile, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnSend, @NonNull TextView tvTotalPrice, @NonNull RecyclerView rvDuties, @NonNull View cardViewLimitStatus, @NonNull View groupMessages, @NonNull TextView messageText, @NonNull View cardViewDebt, @NonNull TextView amountText, @NonNull TextView filesText) {
      this.root = root;
      this.goodsBlock = goodsBlock;
      this.rvGoods = rvGoods;
      this.currencyBlock = currencyBlock;
      this.rvCurrency = rvCurrency;
      this.btnExpand = btnExpand;
      this.vehicleBlock = vehicleBlock;
      this.rvVehicle = rvVehicle;
      this.cbDeclaration = cbDeclaration;
      this.btnAddFile = btnAddFile;
      this.btnBack = btnBack;
      this.btnSend = btnSend;
      this.tvTotalPrice = tvTotalPrice;
      this.rvDuties = rvDuties;
      this.cardViewLimitStatus = cardViewLimitStatus;
      this.groupMessages = groupMessages;
      this.messageText = messageText;
      this.cardViewDebt = cardViewDebt;
      this.amountText = amountText;
      this.filesText = filesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentBribeNorStep5Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it
     * directly after inflation.
     */
    @NonNull
    public static FragmentBribeNorStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Passing false keeps the inflater from attaching, so the call returns the inflated layout
      // root rather than parent, which is the view bind expects; parent still supplies the root's
      // layout params.
      View root = inflater.inflate(R.layout.fragment_bribe_nor_step_5, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks up the required views in a fixed order. The first id that is not found stops the
     * method with a NullPointerException naming that id, so ids missing further down are not
     * reported in the same run.
     */
    @NonNull
    public static FragmentBribeNorStep5Binding bind(@NonNull View rootView) {
      // findChildViewById looks among rootView's descendants through each child's findViewById, so
      // an id carried by rootView itself would not match here.
      LinearLayout goodsBlock = ViewBindings.findChildViewById(rootView, R.id.goods_block);
      // getResourceName turns the numeric id into its package:type/name text for the message; it
      // runs only on this failure path.
      if (goodsBlock == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.goods_block));
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, R.id.rv_goods);
      if (rvGoods == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_goods));
      LinearLayout currencyBlock = ViewBindings.findChildViewById(rootView, R.id.currency_block);
      if (currencyBlock == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.currency_block));
      RecyclerView rvCurrency = ViewBindings.findChildViewById(rootView, R.id.rv_currency);
      if (rvCurrency == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_currency));
      MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, R.id.btn_expand);
      if (btnExpand == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_expand));
      LinearLayout vehicleBlock = ViewBindings.findChildViewById(rootView, R.id.vehicle_block);
      if (vehicleBlock == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicle_block));
      RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, R.id.rv_vehicle);
      if (rvVehicle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_vehicle));
      CheckBox cbDeclaration = ViewBindings.findChildViewById(rootView, R.id.cb_declaration);
      if (cbDeclaration == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_declaration));
      MaterialButton btnAddFile = ViewBindings.findChildViewById(rootView, R.id.btn_add_file);
      if (btnAddFile == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_add_file));
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_back));
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_send));
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tv_total_price);
      if (tvTotalPrice == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_total_price));
      RecyclerView rvDuties = ViewBindings.findChildViewById(rootView, R.id.rv_duties);
      if (rvDuties == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_duties));
      View cardViewLimitStatus = ViewBindings.findChildViewById(rootView, R.id.card_view_limit_status);
      if (cardViewLimitStatus == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.card_view_limit_status));
      View groupMessages = ViewBindings.findChildViewById(rootView, R.id.group_messages);
      if (groupMessages == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.group_messages));
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.message_text));
      View cardViewDebt = ViewBindings.findChildViewById(rootView, R.id.card_view_debt);
      if (cardViewDebt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.card_view_debt));
      TextView amountText = ViewBindings.findChildViewById(rootView, R.id.amount_text);
      if (amountText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amount_text));
      TextView filesText = ViewBindings.findChildViewById(rootView, R.id.files_text);
      if (filesText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.files_text));
      // The cast comes only after all nineteen lookups succeed; if the inflated root is not a
      // LinearLayout, this line throws a ClassCastException instead of a missing-view error.
      return new FragmentBribeNorStep5Binding((LinearLayout) rootView, goodsBlock, rvGoods, currencyBlock, rvCurrency, btnExpand, vehicleBlock, rvVehicle, cbDeclaration, btnAddFile, btnBack, btnSend, tvTotalPrice, rvDuties, cardViewLimitStatus, groupMessages, messageText, cardViewDebt, amountText, filesText);
    }
}
