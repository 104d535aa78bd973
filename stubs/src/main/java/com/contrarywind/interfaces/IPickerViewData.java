// Replacement for Android-PickerView's wheel module (com.contrarywind.interfaces): an item that gives its
// own label in a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
