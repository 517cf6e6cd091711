package app.createcv

/**
 * Gives the text as the CV shows it: without surrounding blanks and with a capital first letter.
 * Markup inside it is kept, so the result can go to Html.fromHtml.
 */
fun formatText(text: String): String = text.trim().replaceFirstChar { it.uppercaseChar() }

/** A year is written with exactly four digits. */
fun isValidYear(year: String): Boolean = year.length == 4 && year.all { it.isDigit() }
