package androidx.databinding;

/** What DataBindingUtil instantiates (normally generated): merges the app's mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // First: it answers the shared layouts only for the first-generation screens that inflate them.
        addMapper(new cn.talvilia.luckypower.databinding.DataBinderMapperImpl());
        addMapper(new cn.talvilia.luckypower.DataBinderMapperImpl());
        addMapper(new databinding.DataBinderMapperImpl());
        addMapper(new app.databinding.DataBinderMapperImpl());
        addMapper(new com.example.lib_common.databinding.DataBinderMapperImpl());
        addMapper(new cn.talvilia.personallibrary.databinding.DataBinderMapperImpl());
        addMapper(new cn.talvilia.module_pay.databinding.DataBinderMapperImpl());
    }
}
