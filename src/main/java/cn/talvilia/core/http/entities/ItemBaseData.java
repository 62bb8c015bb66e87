/*
 * Contract for items that report their kind as an integer through getType.
 */
package cn.talvilia.core.http.entities;

public interface ItemBaseData {

    int getType();

}
