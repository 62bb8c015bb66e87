/*
 * Declares what a grid password input offers its callers: changing and reading its entered text,
 * redrawing it, reporting changes through a GridPasswordView.PasswordListener, and controlling how
 * the characters are typed and shown.
 */
package cn.talvilia.view.customKeyboard;

import password.PasswordType;

/**
 * Operations a grid-style password input exposes.
 */
public interface PasswordView {
    void deleteLastChar();

    void insertPassword(String psw);

    void refreshPassword();

    String getPassWord();

    void setPassword(String psw);

    void clearPassword();

    void setOnPasswordChangedListener(GridPasswordView.PasswordListener pswListener);

    void setPasswordType(PasswordType pswType);

    void setPasswordVisibility(boolean visible);
}
