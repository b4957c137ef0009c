/*
 * JAXB binding for the FunctionRegistry root element: field access maps category and then function
 * child elements into two lists, in that order.
 */
package com.drarara.platform.language.semql.functions.xmlimpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Java class for the FunctionRegistry root element: the categories and the functions of a catalogue. </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "categories", "functions" })
@XmlRootElement(name = "FunctionRegistry")
public class FunctionRegistry {

	// Left null when the document has no category element; the getter creates the list on first
	// call.
	@XmlElement(name = "category")
	protected List<Category> categories;
	@XmlElement(name = "function")
	protected List<Function> functions;

	// Never returns null: an absent list is replaced by an empty ArrayList, and the live list is
	// returned, so callers add to it directly.
	public List<Category> getCategories() {
		if (categories == null) {
			categories = new ArrayList<Category>();
		}
		return this.categories;
	}

	// Same lazy creation for functions; the list is not copied, so changes made through it are
	// kept.
	public List<Function> getFunctions() {
		if (functions == null) {
			functions = new ArrayList<Function>();
		}
		return this.functions;
	}

}
