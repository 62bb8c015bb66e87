// Stand-in for TinyPinyin 2.0.3 (com.github.promeg:tinypinyin, not served): only the dictionary set-up the app calls,
// Pinyin.init(Pinyin.newConfig().with(dict)). The configured dictionaries are kept for the process.
package com.github.promeg.pinyinhelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {
    private static Config sConfig = new Config();

    private Pinyin() {
    }

    public static void init(Config config) {
        sConfig = config == null ? new Config() : config;
    }

    public static Config newConfig() {
        return new Config();
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null && !dicts.contains(dict)) {
                dicts.add(dict);
            }
            return this;
        }

        List<PinyinDict> getPinyinDicts() {
            return Collections.unmodifiableList(dicts);
        }
    }
}
