// Stand-in of the androidx.databinding runtime, written from its callers: the app's root DataBinderMapperImpl.
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks. It adds the app's generated mapper (and through it the mappers
 * of the libraries the app depends on). The app's mapper is named rather than referenced because
 * the stand-ins are compiled apart from the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.obnelia.study.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binding mapper " + APP_MAPPER + " cannot be made", e);
        }
    }
}
