/*
 * Parses an XML mapping into an IDAOModel. Each class element becomes a DAOClassModel whose
 * property elements are checked against the JavaBeans introspection of the loaded class. The
 * models are kept in a map that the returned lambda looks up by exact class. Errors in the
 * document, a class or a property are thrown as IllegalArgumentException while the model is built,
 * so a returned model has already passed these checks.
 */
package com.drarara.commons.dao.metadata;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a DAO model from its XML mapping:
 * <pre>
 * &lt;dao-model&gt;
 *   &lt;class name="a.b.Bean" table="TABLE"&gt;
 *     &lt;property name="beanProperty" column="COLUMN" key="true"/&gt;
 *   &lt;/class&gt;
 * &lt;/dao-model&gt;
 * </pre>
 * The classes are loaded with the thread's context class loader, else with this class's.
 */
public class DAOModelFactory {

    public IDAOModel createDAOModel(byte[] xmlMapping) {
        final Element root;
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Turns on the parser's secure-processing limits while the mapping is read.
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xmlMapping)).getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new IllegalArgumentException("Invalid DAO mapping", e);
        }
        final Map<Class<?>, DAOClassModel> classModels = new HashMap<>();
        // getElementsByTagName finds class elements at any depth below the root, in document
        // order; a class listed twice keeps its last definition.
        final NodeList classElements = root.getElementsByTagName("class");
        for (int i = 0; i < classElements.getLength(); i++) {
            final DAOClassModel classModel = createClassModel((Element) classElements.item(i));
            classModels.put(classModel.getObjectClass(), classModel);
        }
        // The lookup is by exact class, so a subclass of a mapped class is not mapped unless it is
        // listed itself.
        return objectClass -> {
            final DAOClassModel classModel = classModels.get(objectClass);
            if (classModel == null) {
                throw new IllegalArgumentException(objectClass.getName() + " is not mapped");
            }
            return classModel;
        };
    }

    private static DAOClassModel createClassModel(Element classElement) {
        final Class<?> objectClass = loadClass(classElement.getAttribute("name"));
        final Map<String, PropertyDescriptor> descriptors = new HashMap<>();
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(objectClass).getPropertyDescriptors()) {
                descriptors.put(descriptor.getName(), descriptor);
            }
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException("Cannot introspect " + objectClass.getName(), e);
        }
        final List<DAOPropertyModel> properties = new ArrayList<>();
        // Like the class lookup, this finds property elements at any depth inside the class
        // element.
        final NodeList propertyElements = classElement.getElementsByTagName("property");
        for (int i = 0; i < propertyElements.getLength(); i++) {
            final Element propertyElement = (Element) propertyElements.item(i);
            final String name = propertyElement.getAttribute("name");
            final PropertyDescriptor descriptor = descriptors.get(name);
            // Each mapped property needs both a getter and a setter, because
            // DAOPropertyModel.getValue and setValue call them.
            if (descriptor == null || descriptor.getReadMethod() == null || descriptor.getWriteMethod() == null) {
                throw new IllegalArgumentException(objectClass.getName() + " has no read and write property " + name);
            }
            // Boolean.parseBoolean is true only for "true" in any letter case, so an absent or
            // other key attribute gives a non-key column.
            properties.add(new DAOPropertyModel(descriptor, propertyElement.getAttribute("column"),
                    Boolean.parseBoolean(propertyElement.getAttribute("key"))));
        }
        return new DAOClassModel(objectClass, classElement.getAttribute("table"), properties);
    }

    private static Class<?> loadClass(String name) {
        final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            // initialize is false, so the class's static initializers do not run while the mapping
            // is read; this class's loader is used when the thread has no context loader.
            return Class.forName(name, false, contextClassLoader != null ? contextClassLoader : DAOModelFactory.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Mapped class not found: " + name, e);
        }
    }
}
