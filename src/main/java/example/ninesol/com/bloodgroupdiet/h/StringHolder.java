/*
 * Mutable holder for a single string value, null until set.
 */
package example.ninesol.com.bloodgroupdiet.h;

public class StringHolder {
    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
