/*
 * Declares an empty type with no fields or methods of its own.
 */
package cn.talvilia.core.http.entities;

public class GroupApplicationBean {
}
