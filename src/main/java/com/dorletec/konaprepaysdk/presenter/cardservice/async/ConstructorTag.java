package com.dorletec.konaprepaysdk.presenter.cardservice.async;

// Marker type used only as a constructor parameter.
public abstract class ConstructorTag {
}
