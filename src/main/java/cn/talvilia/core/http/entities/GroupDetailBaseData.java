/*
 * Implementations report an integer type code through their single getType method.
 */
package cn.talvilia.core.http.entities;

public interface GroupDetailBaseData {

    int getType();

}
