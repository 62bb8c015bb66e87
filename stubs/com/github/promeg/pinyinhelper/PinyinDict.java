// Stand-in for TinyPinyin 2.0.3 (com.github.promeg:tinypinyin, not served): the type of a dictionary passed to
// Pinyin.Config.with.
package com.github.promeg.pinyinhelper;

public interface PinyinDict {
}
