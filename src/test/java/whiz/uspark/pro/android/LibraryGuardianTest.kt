package whiz.uspark.pro.android

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.data.repository.impl.GuardianLoginRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianQRCodeScannerRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianRegistrationRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.databinding.ViewGuardianLoginActivityBinding
import whiz.u.library.databinding.ViewGuardianRegistrationActivityBinding
import whiz.u.library.data.view_model.GuardianListViewModel
import whiz.u.library.widget.guardian.GuardianStudentListActivityView
import whiz.u.library.widget.guardian.student.menu.GuardianStudentMenuActivityView
import whiz.u.library.widget.guardian.main.GuardianMainActivityView
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter
import whiz.u.library.widget.guardian_list.GuardianListAdapter
import whiz.u.library.widget.guardian_list.GuardianListStatusDialogFragment

@RunWith(AppTestRunner::class)
class LibraryGuardianTest {
    /** The seeded student lists their guardians; the list shows the guardian the server holds, and unpairing them empties it. */
    @Test
    fun studentSeesTheirGuardian() {
        signInAs("student")
        val viewModel = koinGet<GuardianListViewModel>()
        viewModel.listGuardians()
        val guardians = awaitValue(viewModel.guardians)
        assertEquals(listOf("Somsri"), guardians.map { it.firstNameEn })
        val list = showList(GuardianListAdapter(viewModel.getGuardianItems(guardians)) {})
        awaitMain { list.childCount == 2 } // the status header and the guardian
        assertEquals("Somsri Rakdee", list.findViewById<TextView>(R.id.tvGuardianName).text.toString())
        // Unpairing the guardian takes them off the student's list.
        viewModel.unpairGuardian(guardians.single().userId)
        awaitMain { viewModel.state.guardianUnpairLoading.value == false }
        viewModel.listGuardians()
        awaitMain { viewModel.state.guardianListLoading.value == false }
        assertEquals(emptyList<String>(), viewModel.guardians.value!!.map { it.firstNameEn })
    }

    /** The seeded guardian signs in; their profile lists the student in their care, and the student's menu has its rows. */
    @Test
    fun guardianSeesTheirStudent() {
        signInAs("guardian")
        val menu = awaitValue(koinGet<GuardianRepositoryImpl>().getStudentMenu(6201, true)).data!!
        assertEquals(listOf("Grade record", "Class schedule"), menu.menus.flatMap { it.items }.map { it.title })
        val guardian = awaitValue(koinGet<GuardianRepositoryImpl>().getProfile(true)).data!!
        val activity = themedActivity()
        val view = GuardianStudentListActivityView(activity)
        activity.setContentView(view)
        view.init(guardian, R.drawable.bg_today, {}, {}, {})
        awaitMain { view.texts().containsAll(listOf("Anan", "Rakdee")) }
        // The student's menu shows its rows.
        activity.showLaidOut(GuardianStudentMenuActivityView(activity).apply {
            initMenu({}, {}, {})
            refreshMenu(menu, menu.menus.flatMap { it.items }.map { MenuAdapter.Item(MenuAdapter.MenuType.SINGLE_TITLE, menu = it) })
        })
    }

    /**
     * A new guardian registers, signs in and asks to pair by the student's QR code; once the
     * student pairs the request, the guardian sees the student as paired.
     */
    @Test
    fun newGuardianPairsWithStudent() {
        ViewGuardianRegistrationActivityBinding.inflate(themedActivity().layoutInflater)
        awaitValue(koinGet<GuardianRegistrationRepositoryImpl>().registerGuardian("mana@mail.test", "pass1234", "pass1234", "Mana", "Jaidee", 1, "TH"))
        signInAs("mana@mail.test", "pass1234")
        awaitValue(koinGet<GuardianQRCodeScannerRepositoryImpl>().requestQRCode("6201001"))

        signInAs("student")
        val list = koinGet<GuardianListViewModel>()
        list.listGuardians()
        val mana = awaitValue(list.guardians).single { it.status == "PENDING" }
        // The pending guardian's dialog offers pairing; a tap on it pairs the guardian.
        val dialog = GuardianListStatusDialogFragment.newInstance(mana)
        dialog.dialogListener = object : GuardianListStatusDialogFragment.DialogListener {
            override fun onPairClicked(guardianUserId: String, guardianFullName: String) = list.pairGuardian(guardianUserId)
            override fun onDeclineClicked(guardianUserId: String, guardianFullName: String) = list.declineGuardian(guardianUserId)
            override fun onUnpairClicked(guardianUserId: String, guardianFullName: String) = list.unpairGuardian(guardianUserId)
            override fun onCancelClicked() {}
        }
        dialog.show(themedActivity().supportFragmentManager, "guardian")
        awaitMain { dialog.dialog?.isShowing == true }
        dialog.dialog!!.findViewById<android.view.View>(R.id.tvPair).performClick()
        awaitValue(list.guardianPairResponse)

        signInAs("mana@mail.test", "pass1234")
        val students = awaitValue(koinGet<GuardianRepositoryImpl>().getProfile(true)).data!!.students
        assertEquals(listOf("Anan" to "PAIRED"), students.map { it.firstName to it.guardianStatus })
    }

    /** The guardian main screen's tabs come up before the guardian is known, the profile tab with empty text. */
    @Test
    fun guardianMainTabsShowWithoutGuardian() {
        val activity = themedActivity()
        val view = GuardianMainActivityView(activity).apply { init(null, null) {} }
        assertEquals(true, activity.showLaidOut(view).texts().contains(activity.getString(R.string.general_tabbar_today)))
    }

    /** The guardian sign-in refuses a wrong password: no token, the server's refusal. */
    @Test
    fun guardianSignInRefusesAWrongPassword() {
        ViewGuardianLoginActivityBinding.inflate(themedActivity().layoutInflater)
        val answer = awaitValue(koinGet<GuardianLoginRepositoryImpl>().login("guardian", "wrong", "test-device", "android"))
        assertEquals(null to 400, answer.data to answer.error!!.statusCode)
    }
}
