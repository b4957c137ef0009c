package com.drarara.platform.language.semql.ast;

public enum Kword
{
  // OR
  OR,
  // AND
  AND,
  // NOT
  NOT,

  // CASE
  CASE,
  // WHEN
  WHEN,
  // THEN
  THEN,
  // ELSE
  ELSE,
  // END
  END,
  // IS
  IS,
  // NULL
  NULL,
  // IN
  IN,
  // BETWEEN
  BETWEEN,
  // LIKE
  LIKE,
  // REGEXP_LIKE
  REGEXP_LIKE,
  // SELECT
  SELECT,
  // FROM
  FROM,
  // WHERE
  WHERE,
  // AS
  AS,
  // DISTINCT
  DISTINCT,
  // ORDER BY
  ORDERBY,
  // ASC
  ASC,
  // DESC 
  DESC,
  // ALL_COLS
  ALL_COLS,
  // RANGE
  RANGE,
  // TO
  TO,
  // GROUP BY
  GROUPBY,
  // HAVING
  HAVING,
  // ANY
  ANY,
  // ALL
  ALL,
  // HAVE 
  HAVE;
}
