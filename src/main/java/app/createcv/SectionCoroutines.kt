/*
 * Wraps single DAO calls for the CV sections as objects of the suspend function type
 * (CoroutineScope) -> Unit, so each can be handed to a coroutine builder such as launch as its
 * block. The constructor captures the view model and one record. When invoked, the object reaches
 * the matching DAO through the view model and passes it that record. The only state involved is
 * the DAOs held by CreateCvViewModel.
 */
package app.createcv

import app.model.History
import app.resume.model.Course
import app.resume.model.Education
import app.resume.model.Experience
import app.resume.model.Hobby
import app.resume.model.Language
import app.resume.model.Skill
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import kotlinx.coroutines.CoroutineScope

// The coroutines that keep the CV sections in the database. Each does one DAO write when launched.

class SaveExperienceCoroutine(private val viewModel: CreateCvViewModel, private val experience: Experience) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The write runs in whichever coroutine calls invoke, and it waits there until
     * experienceDao.insert returns. The scope argument plays no part; the data comes only from the
     * constructor fields.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.experienceDao.insert(experience)
    }
}

/**
 * This is the delete counterpart of SaveExperienceCoroutine. It takes the same two fields and
 * passes the record to experienceDao.delete instead of insert.
 */
class DeleteExperienceCoroutine(private val viewModel: CreateCvViewModel, private val experience: Experience) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.experienceDao.delete(experience)
    }
}

/**
 * Education entries follow the same save and delete pairing, through educationDao.
 */
class SaveEducationCoroutine(private val viewModel: CreateCvViewModel, private val education: Education) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.educationDao.insert(education)
    }
}

class DeleteEducationCoroutine(private val viewModel: CreateCvViewModel, private val education: Education) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.educationDao.delete(education)
    }
}

/**
 * Removes the given skill by passing it to skillDao.delete.
 */
class DeleteSkillCoroutine(private val viewModel: CreateCvViewModel, private val skill: Skill) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.skillDao.delete(skill)
    }
}

/**
 * Languages, hobbies and courses repeat the pairing, each through its own DAO on the view model.
 */
class SaveLanguageCoroutine(private val viewModel: CreateCvViewModel, private val language: Language) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.languageDao.insert(language)
    }
}

class DeleteLanguageCoroutine(private val viewModel: CreateCvViewModel, private val language: Language) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.languageDao.delete(language)
    }
}

class SaveHobbyCoroutine(private val viewModel: CreateCvViewModel, private val hobby: Hobby) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hobbyDao.insert(hobby)
    }
}

class DeleteHobbyCoroutine(private val viewModel: CreateCvViewModel, private val hobby: Hobby) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hobbyDao.delete(hobby)
    }
}

class SaveCourseCoroutine(private val viewModel: CreateCvViewModel, private val course: Course) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.courseDao.insert(course)
    }
}

class DeleteCourseCoroutine(private val viewModel: CreateCvViewModel, private val course: Course) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.courseDao.delete(course)
    }
}

/**
 * History records go through historyDao, and only insert is called for them in this file.
 */
class SaveHistoryCoroutine(private val viewModel: CreateCvViewModel, private val history: History) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.historyDao.insert(history)
    }
}
