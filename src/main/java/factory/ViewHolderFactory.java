package factory;

/**
 * Makes the view holders a binder fills: {@link core.model.BaseBinder#bind} is handed one. No
 * member of it is used in the app, so it declares none.
 */
public interface ViewHolderFactory {
}
