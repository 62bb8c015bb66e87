// Stand-in for EasyPermission (com.zyq.easypermission, not served): the title and message shown while a
// permission is requested.
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {
    public String alertTitle;
    public String alertMessage;

    public PermissionAlertInfo(String alertTitle, String alertMessage) {
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
    }
}
