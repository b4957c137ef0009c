/*
 * Picks which InternalParser implementation to use from a version string, and builds it. A fixed
 * map ties each supported version key to a parser class, and both keys currently point to
 * SemQL5_2_0Parser. defaultInstance reads the version from a system property, defaults to the
 * latest key, and keeps the resulting factory in a static field; createInstance builds a new
 * factory on each call. Each factory creates its parser lazily through the no-argument constructor
 * and returns that same instance on later calls.
 */
package com.drarara.platform.language.semql.parsing.internal;

import com.google.common.collect.ImmutableMap;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.platform.language.semql.parsing.internal.v5_2_0.SemQL5_2_0Parser;

import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InternalParserFactory {

    private static final String SYSTEM_PROPERTY = "com.drarara.platform.semql.parser"; //$NON-NLS-1$

    public static final String PARSER_5_2_0 = "5.2.0"; //$NON-NLS-1$
    public static final String PARSER_LATEST = "latest"; //$NON-NLS-1$

    /**
     * Every class in this map needs a no-argument constructor that reflection can reach; otherwise
     * createInternalParser fails with a RuntimeException.
     */
    private static final ImmutableMap<String, Class<? extends InternalParser>> internalParserClasses = ImmutableMap
            .<String, Class<? extends InternalParser>>builder()
            .put(PARSER_5_2_0, SemQL5_2_0Parser.class)
            .put(PARSER_LATEST, SemQL5_2_0Parser.class)
            .build();

    /**
     * Set on the first defaultInstance call and reused afterwards, so a later change to the system
     * property does not affect it.
     */
    private static InternalParserFactory instance;
    private static final Logger logger = LoggerFactory.getLogger(InternalParserFactory.class);
    private final Class<? extends InternalParser> internalParserClass;

    private String parserVersion;
    private InternalParser internalParser;

    private InternalParserFactory(Class<? extends InternalParser> internalParserClass, String parserVersion) {
        this.internalParserClass = internalParserClass;
        this.parserVersion = parserVersion;
    }

    public InternalParser createInternalParser() {
        if (internalParser == null) {
            // trying to find the default constructor to build your class instance
            try {
                this.internalParser = internalParserClass.getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        }
        return internalParser;
    }

    public static InternalParserFactory defaultInstance() {
        if (instance == null) {
            instance = createInstance(SystemProperties.stringProp(SYSTEM_PROPERTY, PARSER_LATEST));
        }
        return instance;
    }

    public static InternalParserFactory createInstance(String parserVersion) {
        // An unknown key such as "5.1" logs a warning and is replaced by "latest", so a bad
        // version string never causes an error here.
        if (!internalParserClasses.containsKey(parserVersion)) {
            logger.warn("Invalid parser version: {}. Falling back to latest.", parserVersion); //$NON-NLS-1$
            parserVersion = PARSER_LATEST;
        }
        Class<? extends InternalParser> internalParserClass = internalParserClasses.get(parserVersion);
        logger.info("SemQL parser version: {}", parserVersion); //$NON-NLS-1$
        logger.debug("SemQL parser internal parser class: {}", internalParserClass.getName()); //$NON-NLS-1$
        return new InternalParserFactory(internalParserClass, parserVersion);
    }

    /**
     * Returns the key actually used, which is "latest" after a fallback rather than the string the
     * caller asked for.
     */
    public String getParserVersion(){
        return this.parserVersion;
    }
}
