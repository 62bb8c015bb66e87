/*
 * Holds one tool entry as two integer resource ids and a name, with plain getters and setters and
 * no other logic.
 */
package cn.talvilia.core.http.entities;

public class PersonalToolBean {
    private int resourcesId;
    /**
     * Starts at -1 rather than 0, so a caller can tell an unset text id from an assigned one.
     */
    private int textResourcesId = -1;
    private String toolName;

    public int getResourcesId() {
        return resourcesId;
    }

    public int getTextResourcesId() {
        return textResourcesId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    public void setTextResourcesId(int textResourcesId) {
        this.textResourcesId = textResourcesId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
