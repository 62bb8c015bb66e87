// Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv, not served): an item that is indexed by the pinyin of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
