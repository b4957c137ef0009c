package com.drarara.platform.language.semql.parsing.functions.xmlimpl;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.drarara.platform.language.semql.parsing.functions.xmlimpl
     *
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link FunctionRegistry}.
     *
     */
    public FunctionRegistry createFunctionRegistry() {

        return new FunctionRegistry();

    }

    /**
     * Create an instance of {@link Function}.
     *
     */
    public Function createFunction() {

        return new Function();

    }

    /**
     * Create an instance of {@link Argument }
     *
     */
    public Argument createArgument() {

        return new Argument();

    }

}
