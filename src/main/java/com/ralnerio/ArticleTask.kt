package com.ralnerio

/** The thread article screen's name for its helpers and state steps ([ThreadArticleActions]). */
typealias ArticleTask = ThreadArticleActions
