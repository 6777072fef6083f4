/*
 * Callback interface for Lottie KeyPath matches with an index and list, and for property value
 * changes.
 */
package app.model;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface LayerVisitor {
    void addLayer(KeyPath layer, int i, ArrayList<KeyPath> arrayList, KeyPath layer2);

    void onPropertyChanged(LottieValueCallback calculationInput, Object obj);
}
