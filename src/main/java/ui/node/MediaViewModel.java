package ui.node;

/**
 * Declares getNode with the I0.r_2 return type and adds a callback when observed reads change.
 */
public interface MediaViewModel extends h1.k_2 {
    @Override
    I0.r_2 getNode();

    void onObservedReadsChanged();
}
