/*
 * Abstract base that fixes a public minValue and maxValue at construction and leaves subclasses to
 * define how bind acts on a ViewHolderFactory.
 */
package core.model;

import androidx.annotation.NonNull;

import factory.ViewHolderFactory;

public abstract class BaseBinder {

    public final int minValue, maxValue;

    public BaseBinder(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public abstract void bind(@NonNull ViewHolderFactory holderFactory);
}
