package com.drarara.commons.mda.objmgr;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.metadata.IDDef;
import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PathDef;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.metadata.RefDef;
import com.drarara.commons.mda.objmgr.events.PojoNestedPropertyEventManager;
import com.drarara.commons.mda.objmgr.ObjInst.State;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * The object manager of a work unit: it holds the state of the domain objects (the POJOs keep
 * only a reference to it), reads objects it does not hold from its data provider, and tells its
 * change listeners of every creation, change and removal. Reads see the changes not yet stored.
 * A POJO read from the store is created through its (boolean, ObjMgr) constructor.
 */
public class ObjMgr {

    private final MetaModel mMetaModel;
    private final IDataProvider mDataProvider;
    private final boolean mReadOnly;
    private final RealmID mRealmID;
    private final Map<Object, ObjInst> mStates = new IdentityHashMap<>();
    private final Map<UUID, Object> mPojos = new LinkedHashMap<>();
    private final List<IObjMgrChangeListener> mChangeListeners = new ArrayList<>();
    private PojoNestedPropertyEventManager mPojoListener;

    public ObjMgr(MetaModel pMetaModel, IDataProvider pDataProvider, boolean pReadOnly, RealmID pRealmID) {
        mMetaModel = pMetaModel;
        mDataProvider = pDataProvider;
        mReadOnly = pReadOnly;
        mRealmID = pRealmID;
    }

    public void registerChangeListener(IObjMgrChangeListener pListener) {
        mChangeListeners.add(pListener);
    }

    public void registerPojoListener(PojoNestedPropertyEventManager pListener) {
        mPojoListener = pListener;
    }

    public MetaModel getMetaModel() {
        return mMetaModel;
    }

    public RealmID getRealmID() {
        return mRealmID;
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Makes a new POJO a managed object with a new identity.
     */
    public void registerObject(Object pPojo) {
        checkWritable();
        final IDDef idDef = mMetaModel.getIDDef(pPojo.getClass());
        if (idDef == null || idDef.getPropDefs().size() != 1) {
            throw new IllegalArgumentException(pPojo.getClass().getName() + " is not a managed class");
        }
        final UUID id = UUID.randomUUID();
        final ObjInst state = new ObjInst(pPojo.getClass(), id, State.NEW, false);
        state.setPropValue(idDef.getPropDefs().get(0).getName(), id);
        mStates.put(pPojo, state);
        mPojos.put(id, pPojo);
        fireChanged(state);
    }

    /**
     * @return the property value; the default value (false, 0) of a primitive type for no value
     */
    public Object getPropVal(Object pPojo, String pPropName) {
        final ObjInst state = stateOf(pPojo);
        final PropDef propDef = propDef(state, pPropName);
        final Object value = state.getPropValue(pPropName);
        if (value == null && propDef.getTypeDef().getJavaClass().isPrimitive()) {
            return primitiveDefault(propDef.getTypeDef().getJavaClass());
        }
        return value;
    }

    public void setPropVal(Object pPojo, String pPropName, Object pValue) {
        checkWritable();
        final ObjInst state = stateOf(pPojo);
        final PropDef propDef = propDef(state, pPropName);
        state.setPropValue(pPropName, coerce(propDef.getTypeDef().getJavaClass(), pValue));
        markChanged(state);
        firePropertyChanged(pPojo, pPropName);
    }

    public Object getReferencedObject(String pRefName, Object pFrom) {
        final RefDef refDef = refDef(pRefName);
        final UUID targetID = stateOf(pFrom).getRef(pRefName);
        return targetID == null ? null : getObject(refDef.getToClass(), targetID);
    }

    public void setReference(Object pFrom, String pRefName, Object pTo) {
        checkWritable();
        refDef(pRefName);
        final ObjInst state = stateOf(pFrom);
        state.setRef(pRefName, pTo == null ? null : stateOf(pTo).getID());
        markChanged(state);
        firePropertyChanged(pFrom, pRefName);
    }

    /**
     * @return the objects whose reference points to the object (a raw collection, which the
     * callers cast or assign to the collection of the referencing class)
     */
    @SuppressWarnings("rawtypes")
    public Collection getReferencingObjects(String pRefName, Object pTo) {
        final RefDef refDef = refDef(pRefName);
        return getObjects(refDef.getFromClass(), new RefFilter(pRefName, getIDValue(pTo)));
    }

    /**
     * @return the single object whose reference points to the object, null if none
     */
    public Object getReferencingObject(String pRefName, Object pTo) {
        final Collection<?> referencing = getReferencingObjects(pRefName, pTo);
        if (referencing.size() > 1) {
            throw new IllegalStateException(referencing.size() + " objects reference " + pTo + " through " + pRefName);
        }
        return referencing.isEmpty() ? null : referencing.iterator().next();
    }

    /**
     * @return the objects the reference of the object may point to: those of the referenced class
     * that meet the functional dependencies of the reference (a raw collection, as for
     * {@link #getReferencingObjects(String, Object)})
     */
    @SuppressWarnings("rawtypes")
    public Collection getCandidateObjects(String pRefName, Object pFrom) {
        final RefDef refDef = refDef(pRefName);
        final List<Object> candidates = new ArrayList<>(getObjects(refDef.getToClass(), null));
        for (RefDef.FuncDepDef funcDep : refDef.getFuncDepDefs()) {
            final Object sourceEnd = follow(pFrom, funcDep.getSource());
            candidates.removeIf(candidate -> follow(candidate, funcDep.getTarget()) != sourceEnd);
        }
        return candidates;
    }

    /**
     * Removes the object and applies the delete behaviour of the references pointing to it:
     * CASCADE removes the referencing objects, SET_NULL clears their reference, VETO refuses the
     * removal while any exists.
     */
    public void removeObject(Object pPojo) {
        checkWritable();
        final ObjInst state = stateOf(pPojo);
        if (state.getState() == State.REMOVED) {
            return;
        }
        final Map<RefDef, Collection<?>> referencing = new LinkedHashMap<>();
        for (RefDef refDef : mMetaModel.getRefDefsTo(state.getObjClass())) {
            final Collection<?> objects = getReferencingObjects(refDef.getName(), pPojo);
            if (objects.isEmpty()) {
                continue;
            }
            if (refDef.getDelBehavior() == RefDef.RefDelBehavior.VETO) {
                throw new IllegalStateException("Cannot remove " + pPojo + ": referenced by " + objects.size()
                        + " object(s) through " + refDef.getName());
            }
            referencing.put(refDef, objects);
        }
        state.setState(State.REMOVED);
        fireChanged(state);
        for (Map.Entry<RefDef, Collection<?>> entry : referencing.entrySet()) {
            for (Object object : entry.getValue()) {
                if (entry.getKey().getDelBehavior() == RefDef.RefDelBehavior.CASCADE) {
                    removeObject(object);
                } else {
                    setReference(object, entry.getKey().getName(), null);
                }
            }
        }
    }

    /**
     * @return the objects of the class and of its subclasses matching the filter (null: all)
     */
    @SuppressWarnings("unchecked")
    public <T> Collection<T> getObjects(Class<T> pClass, AbstractFilter pFilter) {
        final List<Object> result = new ArrayList<>();
        final Set<Object> added = Collections.newSetFromMap(new IdentityHashMap<>());
        AbstractFilter storedFilter = pFilter;
        if (pFilter instanceof LimitFilter) {
            // each stored object removed or changed in this unit may leave the stored page: read as many more
            final long changed = mStates.values().stream().filter(state -> state.isStored() && state.getState() != State.CLEAN).count();
            storedFilter = ((LimitFilter) pFilter).raiseLimit((int) changed);
        }
        for (ObjInst stored : mDataProvider.find(pClass, storedFilter)) {
            final Object pojo = pojoOf(stored);
            final ObjInst state = mStates.get(pojo);
            if (state.getState() == State.REMOVED || state.getState() == State.DIRTY && !AbstractFilter.matches(pFilter, state)) {
                continue;
            }
            if (added.add(pojo)) {
                result.add(pojo);
            }
        }
        for (Map.Entry<Object, ObjInst> entry : mStates.entrySet()) {
            final ObjInst state = entry.getValue();
            if ((state.getState() == State.NEW || state.getState() == State.DIRTY) && pClass.isAssignableFrom(state.getObjClass())
                    && AbstractFilter.matches(pFilter, state) && added.add(entry.getKey())) {
                result.add(entry.getKey());
            }
        }
        if (pFilter instanceof LimitFilter) {
            return (Collection<T>) ((LimitFilter) pFilter).sortAndLimit(result, mStates::get);
        }
        return (Collection<T>) result;
    }

    @SuppressWarnings("unchecked")
    public <T> T getObjectByID(Class<T> pClass, IDValue pID) {
        return pID == null ? null : (T) getObject(pClass, pID.getSimpleValue());
    }

    public IDValue getIDValue(Object pPojo) {
        final ObjInst state = stateOf(pPojo);
        final Map<PropDef, Object> values = new HashMap<>();
        for (PropDef propDef : mMetaModel.getIDDef(state.getObjClass()).getPropDefs()) {
            values.put(propDef, state.getPropValue(propDef.getName()));
        }
        return new IDValue(values);
    }

    private Object getObject(Class<?> pClass, Object pID) {
        final Object held = mPojos.get(pID);
        if (held != null) {
            return mStates.get(held).getState() == State.REMOVED || !pClass.isInstance(held) ? null : held;
        }
        final ObjInst stored = mDataProvider.get(pClass, pID);
        return stored == null ? null : pojoOf(stored);
    }

    private Object follow(Object pFrom, PathDef pPath) {
        Object current = pFrom;
        for (RefDef step : pPath.getRefDefs()) {
            if (current == null) {
                return null;
            }
            current = getReferencedObject(step.getName(), current);
        }
        return current;
    }

    /**
     * @return the POJO held for a stored object, created with a copy of the stored state when
     * none is held yet
     */
    private Object pojoOf(ObjInst pStored) {
        final Object held = mPojos.get(pStored.getID());
        if (held != null) {
            return held;
        }
        final ObjInst state = pStored.copy(State.CLEAN);
        state.setStored(true);
        final Object pojo = instantiate(state.getObjClass());
        mStates.put(pojo, state);
        mPojos.put(state.getID(), pojo);
        return pojo;
    }

    private Object instantiate(Class<?> pClass) {
        try {
            final Constructor<?> constructor = pClass.getDeclaredConstructor(boolean.class, ObjMgr.class);
            constructor.setAccessible(true);
            return constructor.newInstance(true, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an instance of " + pClass.getName(), e);
        }
    }

    private ObjInst stateOf(Object pPojo) {
        final ObjInst state = mStates.get(Objects.requireNonNull(pPojo));
        if (state == null) {
            throw new IllegalArgumentException(pPojo.getClass().getName() + " object not managed by this object manager");
        }
        return state;
    }

    private PropDef propDef(ObjInst pState, String pPropName) {
        final PropDef propDef = mMetaModel.getPropDef(pState.getObjClass(), pPropName);
        if (propDef == null) {
            throw new IllegalArgumentException("Unknown property " + pState.getObjClass().getSimpleName() + "." + pPropName);
        }
        return propDef;
    }

    private RefDef refDef(String pRefName) {
        final RefDef refDef = mMetaModel.getRefDef(pRefName);
        if (refDef == null) {
            throw new IllegalArgumentException("Unknown reference " + pRefName);
        }
        return refDef;
    }

    private void markChanged(ObjInst pState) {
        if (pState.getState() == State.CLEAN) {
            pState.setState(State.DIRTY);
        }
        fireChanged(pState);
    }

    private void fireChanged(ObjInst pState) {
        for (IObjMgrChangeListener listener : mChangeListeners) {
            listener.objectChanged(pState);
        }
    }

    private void firePropertyChanged(Object pPojo, String pName) {
        if (mPojoListener != null) {
            mPojoListener.propertyChanged(pPojo, pName);
        }
    }

    private void checkWritable() {
        if (mReadOnly) {
            throw new IllegalStateException("The object manager of realm " + mRealmID + " is read-only");
        }
    }

    private static Object primitiveDefault(Class<?> pType) {
        if (pType == boolean.class) {
            return Boolean.FALSE;
        }
        if (pType == long.class) {
            return 0L;
        }
        return 0;
    }

    /** Integer values set on long properties and the reverse are stored as the property's type. */
    private static Object coerce(Class<?> pType, Object pValue) {
        if (pValue instanceof Number) {
            if (pType == Long.class || pType == long.class) {
                return ((Number) pValue).longValue();
            }
            if (pType == Integer.class || pType == int.class) {
                return ((Number) pValue).intValue();
            }
        }
        return pValue;
    }
}
