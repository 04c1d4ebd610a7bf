/*
 * Stand-in for IPickerViewData of Android-PickerView's wheel view (com.contrarywind, not served by
 * the registry here): an item that gives the text a picker wheel shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
