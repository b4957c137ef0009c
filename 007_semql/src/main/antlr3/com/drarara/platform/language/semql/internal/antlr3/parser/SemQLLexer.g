// The lexer of the SemQL 3.x ANTLR3 parser (SemQLParser.java beside it). The token numbers are the parser's,
// read from SemQL.tokens. Keywords are case-insensitive (letter fragments A..Z); GROUP BY and ORDER BY are one token.
lexer grammar SemQLLexer;

options {
  tokenVocab = SemQL;
}

@header {
package com.drarara.platform.language.semql.internal.antlr3.parser;

import java.util.ArrayList;
import java.util.List;
}

@members {
private List<RecognitionErrorInfo> mRecognitionErrors = new ArrayList<RecognitionErrorInfo>();

public List<RecognitionErrorInfo> getRecognitionErrors() {
  return this.mRecognitionErrors;
}

public void displayRecognitionError(String[] pTokenNames, RecognitionException pE) {
  String hdr = this.getErrorHeader(pE);
  String msg = this.getErrorMessage(pE, pTokenNames);
  this.mRecognitionErrors.add(new RecognitionErrorInfo(hdr, msg, pTokenNames, pE));
}
}

T_GROUPBY : G R O U P (' ' | '\t' | '\r' | '\n')+ B Y ;
T_ORDERBY : O R D E R (' ' | '\t' | '\r' | '\n')+ B Y ;
T_REGEXP_LIKE : R E G E X P '_' L I K E ;
T_ALL : A L L ;
T_AND : A N D ;
T_ANY : A N Y ;
T_AS : A S ;
T_ASC : A S C ;
T_BETWEEN : B E T W E E N ;
T_CASE : C A S E ;
T_DESC : D E S C ;
T_DISTINCT : D I S T I N C T ;
T_ELSE : E L S E ;
T_END : E N D ;
T_FROM : F R O M ;
T_HAVE : H A V E ;
T_HAVING : H A V I N G ;
T_IN : I N ;
T_IS : I S ;
T_LIKE : L I K E ;
T_NOT : N O T ;
T_NULL : N U L L ;
T_OR : O R ;
T_RANGE : R A N G E ;
T_SELECT : S E L E C T ;
T_THEN : T H E N ;
T_TO : T O ;
T_WHEN : W H E N ;
T_WHERE : W H E R E ;

ASTERISK : '*' ;
COLUMN : ':' ;
COMMA : ',' ;
DIVIDE : '/' ;
DOT : '.' ;
DOUBLEVERTBAR : '||' ;
EQ : '=' ;
GT : '>' ;
GTE : '>=' ;
LPAREN : '(' ;
LT : '<' ;
LTE : '<=' ;
MINUS : '-' ;
NOT_EQ : '!=' | '<>' ;
PLUS : '+' ;
RPAREN : ')' ;

// A string literal keeps its quotes; a quote inside is doubled.
STRING : '\'' ( ~'\'' | '\'\'' )* '\'' ;

NUMBER : NUM+ ('.' NUM*)? | '.' NUM+ ;

ID : ('a'..'z' | 'A'..'Z' | '_') ('a'..'z' | 'A'..'Z' | '_' | '0'..'9')* ;

COMMENT
  : '/*' (options {greedy=false;} : .)* '*/' { $channel = HIDDEN; }
  | '--' ~('\n' | '\r')* { $channel = HIDDEN; }
  ;

WS : (' ' | '\t' | '\r' | '\n' | '\f')+ { $channel = HIDDEN; } ;

fragment NUM : '0'..'9' ;

fragment A : 'a' | 'A' ;
fragment B : 'b' | 'B' ;
fragment C : 'c' | 'C' ;
fragment D : 'd' | 'D' ;
fragment E : 'e' | 'E' ;
fragment F : 'f' | 'F' ;
fragment G : 'g' | 'G' ;
fragment H : 'h' | 'H' ;
fragment I : 'i' | 'I' ;
fragment J : 'j' | 'J' ;
fragment K : 'k' | 'K' ;
fragment L : 'l' | 'L' ;
fragment M : 'm' | 'M' ;
fragment N : 'n' | 'N' ;
fragment O : 'o' | 'O' ;
fragment P : 'p' | 'P' ;
fragment Q : 'q' | 'Q' ;
fragment R : 'r' | 'R' ;
fragment S : 's' | 'S' ;
fragment T : 't' | 'T' ;
fragment U : 'u' | 'U' ;
fragment V : 'v' | 'V' ;
fragment W : 'w' | 'W' ;
fragment X : 'x' | 'X' ;
fragment Y : 'y' | 'Y' ;
fragment Z : 'z' | 'Z' ;
