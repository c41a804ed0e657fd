package androidx.databinding;

import android.view.View;

import com.jalnenor.ItemBinder;
import com.solrovan.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's mapper: asks the mappers of the app's modules, and the mappers they depend on, each
 * once, in turn. Modules are named, as feature modules are, so that a module left out of the build
 * is skipped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> existingMappers = new HashSet<>();

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper("com.c.DataBinderMapperImpl");
        addMapper("com.solrenix.film.user.DataBinderMapperImpl");
        addMapper("com.solrenix.film.video.DataBinderMapperImpl");
        addMapper("com.solrenix.film.sb.DataBinderMapperImpl");
    }

    /** Adds a module's mapper by name; a module that is not in the app is left out. */
    private void addMapper(String mapperClassName) {
        try {
            addMapper((DataBinderMapper) Class.forName(mapperClassName).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // the module is not part of this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + mapperClassName, e);
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (existingMappers.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ItemBinder getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ItemBinder binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ItemBinder getDataBinder(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ItemBinder binding = mapper.getDataBinder(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return mappers;
    }
}
