/*
 * Each test signs in as the seeded student through `signInAs`, which stores the access token the
 * library's calls then use. It then works a Koin-provided view model or repository and blocks on
 * its LiveData with `awaitValue`. Because `awaitValue` returns the first non-null value it sees,
 * every write is awaited before the matching read starts. The read is done on a separate LiveData,
 * so the answer checked comes from the later request. Inflating a screen's binding only proves
 * that its layout builds under the app theme.
 */
package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.data.entity.CourseGroup
import whiz.u.library.data.entity.CurriculumCourse
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.data.entity.HighlightHeader
import whiz.u.library.data.entity.StudentBankAccountUpdating
import whiz.u.library.data.entity.Term
import whiz.u.library.data.enumeration.CheckGraduationStatus
import whiz.u.library.data.repository.impl.StudentProfileRepositoryImpl
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.widget.grade_estimation.GradeEstimationActivityView
import whiz.u.library.widget.grade_release.WidgetGradeReleaseView
import whiz.u.library.data.view_model.ChangePasswordViewModel
import whiz.u.library.data.view_model.CheckGraduationViewModel
import whiz.u.library.data.view_model.GradeEstimationViewModel
import whiz.u.library.data.view_model.MajorDeclarationViewModel
import whiz.u.library.data.view_model.RefundInfoViewModel
import whiz.u.library.data.view_model.StudentProfileUpdateViewModel
import whiz.u.library.databinding.ViewChangePasswordActivityBinding
import whiz.u.library.databinding.ViewCheckGraduationActivityBinding
import whiz.u.library.databinding.ViewMajorDeclarationActivityBinding
import whiz.u.library.databinding.ViewProfileInfoActivityBinding
import whiz.u.library.databinding.ViewRefundInfoActivityBinding

/** The student's records and requests: each view inflates, and what is sent is seen on a later read. */
@RunWith(AppTestRunner::class)
class LibraryStudentRecordsTest {
    @Test
    fun profileIsShownAndContactIsUpdated() {
        // The profile is read straight from the repository, while the contact change goes through
        // the view model, whose reply string is checked rather than a fresh read.
        signInAs("student")
        // The binding is thrown away. Building it in a themed activity is itself the check.
        ViewProfileInfoActivityBinding.inflate(themedActivity().layoutInflater)
        val profile = awaitValue(koinGet<StudentProfileRepositoryImpl>().getProfileInformation(true)).data!!
        assertEquals("Anan Rakdee", profile.fullName)
        val update = koinGet<StudentProfileUpdateViewModel>()
        update.updateContactInformation("0899999999", "anan@new.test")
        assertEquals("Contact updated", awaitValue(update.updateProfileResponse))
    }

    @Test
    fun refundBankAccountIsSavedAndReadBack() {
        signInAs("student")
        ViewRefundInfoActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<RefundInfoViewModel>()
        // The write must finish before `getStudentBankAccount` is called, or the read could return
        // the account as it was before.
        viewModel.updateStudentBankAccount(StudentBankAccountUpdating(6201, "Krungsri", "Anan Rakdee", "123-4-56789-0", "0891112222"))
        awaitValue(viewModel.studentBankAccountUpdatingResponse)
        viewModel.getStudentBankAccount()
        // Only the account number is compared, and it matches what was sent a few lines above.
        assertEquals("123-4-56789-0", awaitValue(viewModel.studentBankAccountResponse).accountNumber)
    }

    @Test
    fun changedPasswordSignsIn() {
        signInAs("student")
        ViewChangePasswordActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<ChangePasswordViewModel>()
        // The first argument equals `signInAs`'s default password, so the change starts from the
        // password the session was opened with.
        viewModel.changePassword("secret", "secret2", "secret2")
        awaitValue(viewModel.response)
        // `signInAs` takes `data!!` from the login reply, so this line throws unless the new
        // password is accepted. No other assertion is needed.
        signInAs("student", "secret2")
    }

    @Test
    fun graduationCheckRequestIsPending() {
        signInAs("student")
        ViewCheckGraduationActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<CheckGraduationViewModel>()
        viewModel.saveCheckGraduationPlan(Term(year = 2024, term = 2))
        awaitValue(viewModel.saveCheckGraduationPlanResponse)
        viewModel.getCheckGraduationPlan()
        // `getContentIfNotHandled()!!` fails the test if the event yields null. The status is
        // compared as an enum here.
        assertEquals(CheckGraduationStatus.PENDING, awaitValue(viewModel.getCheckGraduationPlanResponse).getContentIfNotHandled()!!.status)
    }

    @Test
    fun gradeEstimationsAreSavedAndListed() {
        signInAs("student")
        val activity = themedActivity()
        val viewModel = koinGet<GradeEstimationViewModel>()
        viewModel.updateGradeEstimations(listOf(GradeEstimation(courseCode = "ICCS101", estimatedGrade = "A")))
        // Waiting on `updateResult` keeps `listGradeEstimations` from running ahead of the save.
        awaitValue(viewModel.updateResult)
        viewModel.listGradeEstimations()
        // The course's name and credit come back with the grade: the estimate weighs the grade by the credit.
        val grades = awaitValue(viewModel.gradeEstimations)
        // Only the code `ICCS101` and grade `A` were sent, so the name and the credit of 3 must be
        // filled in from the course when the list is read.
        assertEquals(listOf(Triple("Introduction to Programming", "A", 3)), grades.map { Triple(it.courseName, it.estimatedGrade, it.credit) })
        // Each course's grade choices are shown.
        activity.showLaidOut(GradeEstimationActivityView(activity).apply {
            // The last lambda ignores its four arguments and always gives 3.0, so the view is only
            // exercised as far as building and laying out its rows.
            init(grades, 3.0, 30, emptyList(), activity, "-", arrayOf("-", "A", "B+", "B"), arrayOf("0", "4", "3.5", "3"), {}) { _, _, _, _ -> 3.0 }
        })
    }

    @Test
    fun majorDeclarationIsPending() {
        signInAs("student")
        ViewMajorDeclarationActivityBinding.inflate(themedActivity().layoutInflater)
        val viewModel = koinGet<MajorDeclarationViewModel>()
        viewModel.submitMajorChanging(1, 11, "I like programming")
        awaitValue(viewModel.submitMajorChangingResponse)
        viewModel.getMajorChangingStatus()
        // Status is compared as a plain string, unlike the graduation check's enum.
        assertEquals("PENDING", awaitValue(viewModel.majorChangingStatusResponse).getContentIfNotHandled()!!.status)
    }

    /** The grade-release widget lists the graded courses of the student's curriculum. */
    @Test
    fun gradeReleaseShowsCurriculumGrades() {
        signInAs("student")
        val curriculum = awaitValue(koinGet<StudentRepositoryImpl>().getCurriculumV3(true)).data!!
        // Walks the group tree depth first, each group's own courses before those of its
        // subgroups. For example, a group with course c1 and a subgroup holding c2 gives [c1, c2].
        // `orEmpty` turns a missing list into an empty one.
        fun courses(groups: List<CourseGroup>): List<CurriculumCourse> =
            groups.flatMap { it.courses.orEmpty() + courses(it.subCourseGroups.orEmpty()) }
        // A blank grade marks a course not yet graded, and such courses are left out of the
        // widget's input.
        val graded = courses(curriculum.courseGroups).filter { it.grade.isNotBlank() }
        val view = WidgetGradeReleaseView(themedActivity()).apply { init(HighlightHeader(title = "Grades released"), graded) }
        // `containsAll` needs each string to equal a whole text in the view: the header title and
        // both course codes.
        assertEquals(true, view.texts().containsAll(listOf("Grades released", "ICEN101", "ICCS101")))
    }
}
