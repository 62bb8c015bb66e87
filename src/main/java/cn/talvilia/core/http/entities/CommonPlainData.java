package cn.talvilia.core.http.entities;

/**
 * A plain result word, e.g. "Delete_succeed".
 */
public class CommonPlainData {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
