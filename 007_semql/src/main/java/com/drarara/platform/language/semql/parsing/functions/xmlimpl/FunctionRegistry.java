package com.drarara.platform.language.semql.parsing.functions.xmlimpl;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for the FunctionRegistry root element: the list of the functions of a catalogue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "functions" })
@XmlRootElement(name = "FunctionRegistry")
public class FunctionRegistry {

    @XmlElement(name = "function")
    protected List<Function> functions;

    public List<Function> getFunctions() {

        if (functions == null) {
            functions = new ArrayList<>();
        }
        return functions;

    }

}
