// SemQL 3.3. Keywords are case-insensitive. The parser classes are generated with the visitor; the
// committed SemQLListener/SemQLVisitor of this package are the ones compiled with them.
grammar SemQL;

options { caseInsensitive = true; }

// Entry points

entry_point_script_file : select_stmt* EOF ;
entry_point_select_stmt : select_stmt EOF ;
entry_point_expr : expr EOF ;
entry_point_condition : condition EOF ;
entry_point_orderby_list : orderby_list EOF ;
entry_point_attribute_spec : attribute_spec EOF ;

// Select statement

select_stmt
    : T_SELECT range_clause? T_DISTINCT? select_list
      T_FROM entity_name
      (T_WHERE condition)?
      group_by_clause?
      order_by_clause?
    ;

range_clause : T_RANGE NUMBER T_TO NUMBER ;

entity_name : simple_name ;

order_by_clause : T_ORDERBY orderby_list ;

orderby_list : orderby_expr (COMMA orderby_expr)* ;

group_by_clause : T_GROUPBY expr (COMMA expr)* (T_HAVING condition)? ;

select_list
    : ASTERISK
    | select_expr (COMMA select_expr)*
    ;

select_expr : expr (T_AS? simple_name)? ;

orderby_expr : expr (T_ASC | T_DESC)? (T_NULLS (T_FIRST | T_LAST))? ;

// Conditions, by decreasing precedence: NOT, AND, OR

condition
    : T_NOT condition                                                       # condition_not
    | condition T_AND condition                                             # condition_and
    | condition T_OR condition                                              # condition_or
    | (T_ANY | T_ALL) attribute_spec T_HAVE LPAREN condition RPAREN         # condition_many
    | T_REGEXP_LIKE LPAREN expr COMMA STRING (COMMA STRING)? RPAREN         # condition_regexplike
    | expr comp_op expr                                                     # condition_comparison
    | expr T_NOT? T_LIKE expr                                               # condition_like
    | expr T_NOT? T_BETWEEN expr T_AND expr                                 # condition_between
    | expr T_IS T_NOT? T_NULL                                               # condition_null
    | expr T_NOT? T_IN LPAREN expr (COMMA expr)* RPAREN                     # condition_in
    | LPAREN condition RPAREN                                               # condition_paren
    ;

comp_op : EQ | NOT_EQ | GT | GTE | LT | LTE ;

mult_op : ASTERISK | DIVIDE ;

add_op : PLUS | MINUS | DOUBLEVERTBAR ;

sign_op : PLUS | MINUS ;

// Expressions, by decreasing precedence: sign, multiplication, addition and concatenation

expr
    : sign_op expr                  # expr_sign
    | expr mult_op expr             # expr_mult
    | expr add_op expr              # expr_add
    | case_stmt                     # case_expression
    | function_call                 # function_expression
    | COLUMN simple_name            # bindvar_name
    | STRING                        # expr_string_literal
    | NUMBER                        # expr_number_literal
    | T_NULL                        # expr_null
    | LPAREN expr RPAREN            # expr_paren
    | attribute_spec                # expr_attr
    ;

case_stmt : T_CASE (simple_case_expression | searched_case_expression) (T_ELSE expr)? T_END ;

simple_case_expression : expr (T_WHEN expr T_THEN expr)+ ;

searched_case_expression : (T_WHEN condition T_THEN expr)+ ;

function_call : function_name LPAREN (expr (COMMA expr)*)? RPAREN ;

// Names

attribute_spec : simple_name (DOT simple_name)* ;

function_name : simple_name (DOT simple_name (DOT simple_name)?)? ;

simple_name : ID ;

// Lexer

// GROUP BY and ORDER BY are single tokens.
T_GROUPBY : 'GROUP' WS_CHAR+ 'BY' ;
T_ORDERBY : 'ORDER' WS_CHAR+ 'BY' ;
T_REGEXP_LIKE : 'REGEXP_LIKE' ;

T_ALL : 'ALL' ;
T_AND : 'AND' ;
T_ANY : 'ANY' ;
T_AS : 'AS' ;
T_ASC : 'ASC' ;
T_BETWEEN : 'BETWEEN' ;
T_CASE : 'CASE' ;
T_DESC : 'DESC' ;
T_DISTINCT : 'DISTINCT' ;
T_ELSE : 'ELSE' ;
T_END : 'END' ;
T_FIRST : 'FIRST' ;
T_FROM : 'FROM' ;
T_HAVE : 'HAVE' ;
T_HAVING : 'HAVING' ;
T_IN : 'IN' ;
T_IS : 'IS' ;
T_LAST : 'LAST' ;
T_LIKE : 'LIKE' ;
T_NOT : 'NOT' ;
T_NULL : 'NULL' ;
T_NULLS : 'NULLS' ;
T_OR : 'OR' ;
T_RANGE : 'RANGE' ;
T_SELECT : 'SELECT' ;
T_THEN : 'THEN' ;
T_TO : 'TO' ;
T_WHEN : 'WHEN' ;
T_WHERE : 'WHERE' ;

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

NUMBER : DIGIT+ ('.' DIGIT*)? EXPONENT? | '.' DIGIT+ EXPONENT? ;

ID : [A-Z_] [A-Z_0-9]* ;

COMMENT : '/*' .*? '*/' -> channel(HIDDEN) ;
LINE_COMMENT : '--' ~[\r\n]* -> channel(HIDDEN) ;
WS : WS_CHAR+ -> channel(HIDDEN) ;

fragment DIGIT : [0-9] ;
fragment EXPONENT : 'E' [+-]? DIGIT+ ;
fragment WS_CHAR : [ \t\r\n\f] ;
