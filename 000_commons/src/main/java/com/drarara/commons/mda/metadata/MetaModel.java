package com.drarara.commons.mda.metadata;

import com.drarara.commons.mda.objmgr.IDValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The classes managed by the object manager, their properties, identifiers and the references
 * between them. Lookups of a property or reference by class also search the managed superclasses;
 * {@link #updatePostLoad()} links the classes to their managed superclasses once all are added.
 */
public class MetaModel {

    private final Map<String, TypeDef> mTypeDefs = new HashMap<>();
    private final Map<Class<?>, Map<String, PropDef>> mPropDefs = new LinkedHashMap<>();
    private final Map<String, Class<?>> mClassesBySimpleName = new HashMap<>();
    private final Map<String, RefDef> mRefDefs = new LinkedHashMap<>();
    private final Map<Class<?>, IDDef> mIDDefs = new HashMap<>();
    private final Map<Class<?>, List<Class<?>>> mSubClasses = new HashMap<>();

    /**
     * @param pBundleBaseName the resource bundle of the labels
     * @param pClassLoader    the class loader of the bundle
     */
    public MetaModel(String pBundleBaseName, ClassLoader pClassLoader) {
    }

    public TypeDef addTypeDef(String pName, Class<?> pJavaClass, int pLength) {
        final TypeDef typeDef = new TypeDef(pName, pJavaClass);
        mTypeDefs.put(pName, typeDef);
        return typeDef;
    }

    public TypeDef getTypeDef(String pName) {
        return mTypeDefs.get(pName);
    }

    public Class<?> addClass(Class<?> pClass, boolean pAbstract, String pLabelKey, String pPluralLabelKey,
            String pDescriptionKey) {
        mPropDefs.computeIfAbsent(pClass, c -> new LinkedHashMap<>());
        mClassesBySimpleName.put(pClass.getSimpleName(), pClass);
        return pClass;
    }

    public PropDef addPropDef(Class<?> pClass, String pName, String pTypeName, String pLabelKey,
            String pDescriptionKey) {
        final TypeDef typeDef = mTypeDefs.get(pTypeName);
        if (typeDef == null) {
            throw new IllegalArgumentException("Unknown type '" + pTypeName + "' of " + pClass.getSimpleName() + "." + pName);
        }
        final PropDef propDef = new PropDef(pClass, pName, typeDef);
        managedProps(pClass).put(pName, propDef);
        return propDef;
    }

    public RefDef addRefDef(String pName, RefDef.RefType pRefType, Class<?> pFromClass, Class<?> pToClass,
            String pFromRole, String pToRole, RefDef.RefDelBehavior pDelBehavior, String pLabelFromKey,
            String pLabelToKey) {
        managedProps(pFromClass);
        managedProps(pToClass);
        final RefDef refDef = new RefDef(pName, pRefType, pFromClass, pToClass, pFromRole, pToRole, pDelBehavior);
        mRefDefs.put(pName, refDef);
        return refDef;
    }

    /**
     * Links every managed class to the managed classes below it; call once all classes are added.
     */
    public void updatePostLoad() {
        mSubClasses.clear();
        for (Class<?> managedClass : mPropDefs.keySet()) {
            for (Class<?> current = managedClass; current != null; current = current.getSuperclass()) {
                if (mPropDefs.containsKey(current)) {
                    mSubClasses.computeIfAbsent(current, c -> new ArrayList<>()).add(managedClass);
                }
            }
        }
    }

    public IDDef createIDDef(Class<?> pClass) {
        final IDDef idDef = new IDDef();
        mIDDefs.put(pClass, idDef);
        return idDef;
    }

    public IDDef getIDDef(Class<?> pClass) {
        for (Class<?> current = pClass; current != null; current = current.getSuperclass()) {
            final IDDef idDef = mIDDefs.get(current);
            if (idDef != null) {
                return idDef;
            }
        }
        return null;
    }

    /**
     * @return the property of the class or of its nearest managed superclass, null if none
     */
    public PropDef getPropDef(Class<?> pClass, String pName) {
        for (Class<?> current = pClass; current != null; current = current.getSuperclass()) {
            final Map<String, PropDef> props = mPropDefs.get(current);
            if (props != null && props.containsKey(pName)) {
                return props.get(pName);
            }
        }
        return null;
    }

    public RefDef getRefDef(String pName) {
        return mRefDefs.get(pName);
    }

    /**
     * @return the reference of that name held by the class or one of its superclasses, null if
     * none
     */
    public RefDef getReferencedRefDef(Class<?> pFromClass, String pName) {
        final RefDef refDef = mRefDefs.get(pName);
        return refDef != null && refDef.getFromClass().isAssignableFrom(pFromClass) ? refDef : null;
    }

    public Collection<RefDef> getRefDefs() {
        return Collections.unmodifiableCollection(mRefDefs.values());
    }

    /**
     * @return the references that point to the class or to one of its superclasses
     */
    public List<RefDef> getRefDefsTo(Class<?> pClass) {
        final List<RefDef> refDefs = new ArrayList<>();
        for (RefDef refDef : mRefDefs.values()) {
            if (refDef.getToClass().isAssignableFrom(pClass)) {
                refDefs.add(refDef);
            }
        }
        return refDefs;
    }

    public Class<?> getManagedClassBySimpleName(String pSimpleName) {
        return mClassesBySimpleName.get(pSimpleName);
    }

    /**
     * @return the managed class and the managed classes below it
     */
    public List<Class<?>> getManagedSubClasses(Class<?> pClass) {
        return mSubClasses.getOrDefault(pClass, Collections.singletonList(pClass));
    }

    public IDValue buildSimpleIDValue(Class<?> pClass, UUID pID) {
        final IDDef idDef = getIDDef(pClass);
        if (idDef == null || idDef.getPropDefs().size() != 1) {
            throw new IllegalArgumentException(pClass.getName() + " has no simple identifier");
        }
        final Map<PropDef, Object> values = new HashMap<>();
        values.put(idDef.getPropDefs().get(0), pID);
        return new IDValue(values);
    }

    private Map<String, PropDef> managedProps(Class<?> pClass) {
        return mPropDefs.computeIfAbsent(pClass, c -> {
            mClassesBySimpleName.put(c.getSimpleName(), c);
            return new LinkedHashMap<>();
        });
    }
}
