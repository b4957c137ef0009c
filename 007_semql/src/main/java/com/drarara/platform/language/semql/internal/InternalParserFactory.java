package com.drarara.platform.language.semql.internal;

import com.google.common.collect.ImmutableMap;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.platform.language.semql.internal.antlr3.Antlr3Parser;
import com.drarara.platform.language.semql.internal.v3_1.SemQL3_1Parser;
import com.drarara.platform.language.semql.internal.v3_3.SemQL3_3Parser;
import com.drarara.platform.language.semql.internal.v3_3_5.SemQL3_3_5Parser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Use this class to obtain instances of a parser for the SEMQL language.
 */
public class InternalParserFactory {
	
	private static final String SYSTEM_PROPERTY = "com.drarara.platform.semql.parser";

	/**
	 * symbolic name of SEMQL parser version 3.1
	 */
	public static final String PARSER_3_1 = "3.1";
	/**
	 * symbolic name of SEMQL parser version 3.3
	 */
	public static final String PARSER_3_3 = "3.3";
	/**
	 * symbolic name of SEMQL parser version 3.3.5
	 */
	public static final String PARSER_3_3_5 = "3.3.5";
	/**
	 * symbolic name of the latest SEMQL parser version
	 */
	public static final String PARSER_LATEST = "latest";
	/**
	 * symbolic name of the ANTLR3-based SEMQL parser
	 */
	public static final String PARSER_ANTLR3 = "antlr3";

	private static final ImmutableMap<String, Class<? extends InternalParser>> internalParserClasses = ImmutableMap.<String, Class<? extends InternalParser>> builder().put(PARSER_ANTLR3, Antlr3Parser.class).put(PARSER_3_1, SemQL3_1Parser.class).put(PARSER_3_3, SemQL3_3Parser.class).put(PARSER_3_3_5, SemQL3_3_5Parser.class).put(PARSER_LATEST, SemQL3_3_5Parser.class).build();

	/**
	 * the class of the actual internal parser that will be instantiated and
	 * must implement {@link InternalParser}.
	 */
	private Class<? extends InternalParser> internalParserClass;
	
	/**
	 * the parser version
	 */
	private String parserVersion;
	
	private final Logger logger = LoggerFactory.getLogger(getClass());

	private InternalParserFactory() {
		setParserVersion(SystemProperties.stringProp(SYSTEM_PROPERTY, PARSER_LATEST));
	}

	public InternalParser createInternalParser() {
		try {
			return internalParserClass.newInstance();
		} catch (InstantiationException
				| IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
	
	private static InternalParserFactory instance;
	
	public static InternalParserFactory instance() {
		if (instance == null) {
			instance = new InternalParserFactory();
		}
		return instance;

	}

	public String getParserVersion() {
		return parserVersion;
	}

	public void setParserVersion(String parserVersion) {
		if (!internalParserClasses.containsKey(parserVersion)) {
			logger.warn("Unknown parser version: {}. Falling back to latest.",
					parserVersion);
			parserVersion = PARSER_LATEST;
		}
		this.parserVersion = parserVersion;
		this.internalParserClass = internalParserClasses.get(parserVersion);

		logger.info("SemQL parser version: {}", parserVersion);
		logger.debug("SemQL parser internal parser class: {}",
				internalParserClass.getName());

	}

}
