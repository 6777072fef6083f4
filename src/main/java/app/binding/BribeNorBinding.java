/*
 * Holds the linear layout root of fragment_passenger_new_declaration plus seventeen child views:
 * eight text views, four recycler views, a card view, a linear layout and three material buttons.
 * Inflate creates the tree and passes its root to bind. Bind resolves every child by id in a fixed
 * order and throws on the first one it cannot find, so an instance built by bind never holds a
 * null field. The class only looks views up; it sets no adapters, text or listeners, and leaves
 * all of that to the code holding the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_passenger_new_declaration.xml: the submitted declaration with its register number, lists, duties and actions.
 */
public final class BribeNorBinding implements ViewBinding {
    /**
     * Bind casts the view it is given to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Also returned by getDeclarationNumber at the end of the class, under a second name.
     */
    @NonNull
    public final TextView tvNo;

    /**
     * Goods, currency and vehicle each come as a text view followed by a recycler view, bound from
     * the ids tv_*_list_message and rv_*_list.
     */
    @NonNull
    public final TextView tvGoodsListMessage;

    @NonNull
    public final RecyclerView rvGoodsList;

    @NonNull
    public final TextView tvCurrencyListMessage;

    @NonNull
    public final RecyclerView rvCurrencyList;

    @NonNull
    public final TextView tvVehicleListMessage;

    @NonNull
    public final RecyclerView rvVehicleList;

    /**
     * Typed MaterialCardView; if the view at rat_str_card is of another type, the assignment in
     * bind throws a ClassCastException rather than returning null.
     */
    @NonNull
    public final MaterialCardView ratStrCard;

    @NonNull
    public final TextView tvStrHint;

    @NonNull
    public final TextView tvBtnAdd;

    /**
     * Apart from root, this is the only LinearLayout field; it is separate from the TextView
     * tvAddRatStr that follows.
     */
    @NonNull
    public final LinearLayout llAddRatStr;

    @NonNull
    public final TextView tvAddRatStr;

    @NonNull
    public final TextView tvTotalSum;

    /**
     * Kept next to tvTotalSum as a separate view; the binding fills neither of them and computes
     * nothing.
     */
    @NonNull
    public final RecyclerView rvTotalDutyList;

    /**
     * The three buttons, add good, payment and sign, are the last three lookups in bind, in that
     * order.
     */
    @NonNull
    public final MaterialButton btnAddGood;

    @NonNull
    public final MaterialButton btnPayment;

    @NonNull
    public final MaterialButton btnSign;

    /**
     * Stores all eighteen references without checks. Eight parameters are TextView and four are
     * RecyclerView, so swapping two of the same type still compiles. The call at the end of bind
     * must therefore keep exactly this parameter order.
     */
    public BribeNorBinding(@NonNull LinearLayout root, @NonNull TextView tvNo, @NonNull TextView tvGoodsListMessage, @NonNull RecyclerView rvGoodsList, @NonNull TextView tvCurrencyListMessage, @NonNull RecyclerView rvCurrencyList, @NonNull TextView tvVehicleListMessage, @NonNull RecyclerView rvVehicleList, @NonNull MaterialCardView ratStrCard, @NonNull TextView tvStrHint, @NonNull TextView tvBtnAdd, @NonNull LinearLayout llAddRatStr, @NonNull TextView tvAddRatStr, @NonNull TextView tvTotalSum, @NonNull RecyclerView rvTotalDutyList, @NonNull MaterialButton btnAddGood, @NonNull MaterialButton btnPayment, @NonNull MaterialButton btnSign) {
      this.root = root;
      this.tvNo = tvNo;
      this.tvGoodsListMessage = tvGoodsListMessage;
      this.rvGoodsList = rvGoodsList;
      this.tvCurrencyListMessage = tvCurrencyListMessage;
      this.rvCurrencyList = rvCurrencyList;
      this.tvVehicleListMessage = tvVehicleListMessage;
      this.rvVehicleList = rvVehicleList;
      this.ratStrCard = ratStrCard;
      this.tvStrHint = tvStrHint;
      this.tvBtnAdd = tvBtnAdd;
      this.llAddRatStr = llAddRatStr;
      this.tvAddRatStr = tvAddRatStr;
      this.tvTotalSum = tvTotalSum;
      this.rvTotalDutyList = rvTotalDutyList;
      this.btnAddGood = btnAddGood;
      this.btnPayment = btnPayment;
      this.btnSign = btnSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static BribeNorBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attach; the caller adds getRoot() to a container later.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BribeNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Attach is passed as false so inflate returns the new view itself; with true it would
      // return the parent, and bind would be handed the parent instead of this layout's root.
      View root = inflater.inflate(R.layout.fragment_passenger_new_declaration, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BribeNorBinding bind(@NonNull View rootView) {
      // Checks run in field order, from tv_no to btn_sign. The first id that findChildViewById
      // cannot resolve under rootView stops bind with a NullPointerException whose message ends in
      // that id's resource name, and the later ids are not checked.
      TextView tvNo = ViewBindings.findChildViewById(rootView, R.id.tv_no);
      if (tvNo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_no));
      TextView tvGoodsListMessage = ViewBindings.findChildViewById(rootView, R.id.tv_goods_list_message);
      if (tvGoodsListMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_goods_list_message));
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, R.id.rv_goods_list);
      if (rvGoodsList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_goods_list));
      TextView tvCurrencyListMessage = ViewBindings.findChildViewById(rootView, R.id.tv_currency_list_message);
      if (tvCurrencyListMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_currency_list_message));
      RecyclerView rvCurrencyList = ViewBindings.findChildViewById(rootView, R.id.rv_currency_list);
      if (rvCurrencyList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_currency_list));
      TextView tvVehicleListMessage = ViewBindings.findChildViewById(rootView, R.id.tv_vehicle_list_message);
      if (tvVehicleListMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_vehicle_list_message));
      RecyclerView rvVehicleList = ViewBindings.findChildViewById(rootView, R.id.rv_vehicle_list);
      if (rvVehicleList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_vehicle_list));
      MaterialCardView ratStrCard = ViewBindings.findChildViewById(rootView, R.id.rat_str_card);
      if (ratStrCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rat_str_card));
      TextView tvStrHint = ViewBindings.findChildViewById(rootView, R.id.tv_str_hint);
      if (tvStrHint == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_str_hint));
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, R.id.tv_btn_add);
      if (tvBtnAdd == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_btn_add));
      LinearLayout llAddRatStr = ViewBindings.findChildViewById(rootView, R.id.ll_add_rat_str);
      if (llAddRatStr == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_add_rat_str));
      TextView tvAddRatStr = ViewBindings.findChildViewById(rootView, R.id.tv_add_rat_str);
      if (tvAddRatStr == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_add_rat_str));
      TextView tvTotalSum = ViewBindings.findChildViewById(rootView, R.id.tv_total_sum);
      if (tvTotalSum == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_total_sum));
      RecyclerView rvTotalDutyList = ViewBindings.findChildViewById(rootView, R.id.rv_total_duty_list);
      if (rvTotalDutyList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_total_duty_list));
      MaterialButton btnAddGood = ViewBindings.findChildViewById(rootView, R.id.btn_add_good);
      if (btnAddGood == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_add_good));
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, R.id.btn_payment);
      if (btnPayment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_payment));
      MaterialButton btnSign = ViewBindings.findChildViewById(rootView, R.id.btn_sign);
      if (btnSign == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_sign));
      // Reached only after all seventeen lookups succeeded; the root cast requires a LinearLayout
      // top element.
      return new BribeNorBinding((LinearLayout) rootView, tvNo, tvGoodsListMessage, rvGoodsList, tvCurrencyListMessage, rvCurrencyList, tvVehicleListMessage, rvVehicleList, ratStrCard, tvStrHint, tvBtnAdd, llAddRatStr, tvAddRatStr, tvTotalSum, rvTotalDutyList, btnAddGood, btnPayment, btnSign);
    }
    /**
     * Second name for tvNo; it returns the same object, with no copy or new lookup.
     */
    public android.widget.TextView getDeclarationNumber() { return tvNo; }
}
