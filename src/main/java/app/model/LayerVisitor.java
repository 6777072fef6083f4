package app.model;

import input.CalculationInput;

import java.util.ArrayList;

/**
 * Notified when a layer is added and when an input's property changes.
 */
public interface LayerVisitor {
    void addLayer(Layer layer, int i, ArrayList<Layer> arrayList, Layer layer2);

    void onPropertyChanged(CalculationInput calculationInput, Object obj);
}
