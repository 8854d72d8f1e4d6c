/*
 * Drives the app's class screens end to end: each test signs in, opens a class from the Class tab,
 * and works its feed, members and attendance tabs through taps on real views. After each tap it
 * waits on the main looper for what the server sends back over HTTP or sockets. The private
 * helpers at the foot walk the view tree, force layout passes so lists bind rows without a real
 * frame, and open the nested sheets and dialogs the tests reach. Screens that hold socket
 * connections are collected in screens and disconnected after each test. Where a view alone does
 * not show the state, a test reads the screen's view model.
 */
package whiz.uspark.pro.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import whiz.u.library.widget.attendance.check.AttendanceCheckingOptionDialog
import whiz.u.library.widget.attendance.check.AttendanceCheckingStudentItemView
import whiz.u.library.widget.attendance.info.AttendanceInfoItemView
import whiz.u.library.widget.class_member.ClassMemberView
import whiz.u.library.widget.collaboration.class_shared_section.ClassMemberSectionView
import whiz.u.library.widget.class_member.withdrawal_request.WithdrawalRequestItemView
import whiz.u.library.widget.collaboration.detail.platform_online_class.PlatformOnlineClassItemView
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.EditOnlineClassSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.attendance.info.AttendanceInfoActivity
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog
import whiz.uspark.pro.android.presentation.withdrawal.withdrawal_action.WithdrawalActionDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.widget.collaboration.detail.post.ClassPostCommentView
import whiz.u.library.widget.collaboration.detail.post.ClassPostView
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassDetailActivity
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment
import whiz.uspark.pro.android.presentation.collaboration.member.ClassMemberFragment
import whiz.uspark.pro.android.presentation.main.MainActivity

/**
 * The runner restarts the server process and stops Koin before each test, so the counts asserted
 * here depend only on what a freshly started server serves, not on what earlier tests wrote.
 */
@RunWith(AppTestRunner::class)
class ClassesTest {
    /** Screens left open hold socket.io connections that would reconnect to the next test's server. */
    private val screens = mutableListOf<Activity>()

    /**
     * Runs while the screens are still alive. Only screens a test added to the list are visited;
     * entries of any other type fall through the when and are left alone.
     */
    @After
    fun closeSockets() = screens.forEach { screen ->
        when (screen) {
            is AttendanceCheckingActivity -> screen.socket?.disconnect()
            is ClassDetailActivity -> screen.supportFragmentManager.fragments
                .filterIsInstance<ClassActivityFragment>().forEach { feed ->
                    feed.socket?.disconnect()
                    // Post detail sheets live in the feed fragment's child fragment manager, not
                    // the activity's, so they are reached through each feed.
                    feed.childFragmentManager.fragments.filterIsInstance<PostDetailSheetDialog>().forEach { it.socket()?.disconnect() }
                }
        }
    }

    /** J7: the Class tab lists the instructor's class groups; a tap opens that class. */
    @Test
    fun classTabListsClassesAndOpensOne() {
        // openHome signs in and accepts the terms; openClassTab then waits until row 0 of the
        // class list is bound.
        val list = openClassTab(openHome())
        // Two class groups are expected for the signed-in instructor. Row 0 must show ICCS101, and
        // its tap must start the detail with the id extra cg101.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("ICCS101", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvCourseCode).text)
        // The started intent is only captured here, never launched, so the test checks its target
        // class and extra and nothing more.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = awaitNextStartedActivity()
        assertEquals(ClassDetailActivity::class.java.name, next.component!!.className)
        assertEquals("cg101", next.getStringExtra("id"))
    }

    /** J8: the class screen shows its course and switches between the feed, members and attendance. */
    @Test
    fun classDetailSwitchesTabs() {
        // openClass launches the detail and adds it to screens, so its sockets are closed after
        // the test.
        val detail = openClass()
        assertEquals("ICCS101", detail.findViewById<TextView>(R.id.tvCourseCode).text)
        // The feed is the tab shown when the detail opens, with no tap.
        assertTrue(shownTab(detail) is ClassActivityFragment)
        // MEMBER_TAB and ATTENDANCE_TAB are used as child indexes into the navigation layout. The
        // fragment swap is not done by the time performClick returns, so each check waits on the
        // looper.
        tabs(detail).getChildAt(ClassDetailActivity.MEMBER_TAB).performClick()
        awaitMain { shownTab(detail) is ClassMemberFragment }
        tabs(detail).getChildAt(ClassDetailActivity.ATTENDANCE_TAB).performClick()
        awaitMain { shownTab(detail) is AttendanceClassListFragment }
    }

    /** J9: opening a class loads its posts; a like goes over the socket, its count comes back and the icon is tinted; a second tap unlikes. */
    @Test
    fun feedLoadsPostsAndLikeCountComesOverSocket() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        // postViews relayouts the list on every poll, so this waits until both posts are bound as
        // ClassPostView rows.
        awaitMain { postViews(posts).size == 2 }
        val welcome = postViews(posts).first { it.findViewById<TextView>(R.id.tvPostText).text.startsWith("Welcome") }
        val likes = welcome.findViewById<TextView>(R.id.tvLikeCommentCount)
        val icon = welcome.findViewById<ImageView>(R.id.ivLike)
        val before = likes.text.toString()
        // The icon's colour filter before the tap is the unliked look; the checks below compare
        // against it by equality.
        val unliked = icon.colorFilter
        welcome.findViewById<View>(R.id.clLike).performClick()
        // The new count comes back over the socket on another thread. relayout rebinds the row
        // before each read, so the text changes once the reply is handled.
        awaitMain { relayout(posts); likes.text.toString() != before }
        // The message argument puts the actual count text in the failure output.
        assertTrue(likes.text.toString(), likes.text.contains("2"))
        assertNotEquals(unliked, icon.colorFilter)
        welcome.findViewById<View>(R.id.clLike).performClick()
        // The second tap must bring back exactly the text from before the first tap, and the
        // icon's filter must match the unliked one again.
        awaitMain { relayout(posts); likes.text.toString() == before }
        assertEquals(unliked, icon.colorFilter)
    }

    /** J9: a post the instructor has not read is reported seen over the socket; a reload shows it read. */
    @Test
    fun unreadPostIsMarkedSeenOverSocket() {
        // Position 1 is the second class, whose feed is expected to hold a single post.
        val detail = openClass(1)
        val feed = shownTab(detail) as ClassActivityFragment
        awaitMain { postViews(detail.findViewById(R.id.rvPost)).size == 1 }
        // Whether a post is read is taken from the view model, since the check needs the flag
        // itself.
        assertEquals(false, feed.viewModel.posts.value!!.single().isRead)
        // Throttles reloads to one every 500 ms while awaitMain polls every 20 ms, so about one
        // request goes out per 25 polls. It starts at 0, so the first poll reloads at once.
        var reloadAt = 0L
        awaitMain {
            if (System.currentTimeMillis() > reloadAt) {
                reloadAt = System.currentTimeMillis() + 500
                feed.viewModel.listPostsV3(feed.classGroupId)
            }
            // Passes only when a reload reports the post as read with a read count of 2. Polls
            // that find stale data simply wait for the next reload.
            feed.viewModel.posts.value!!.single().let { it.isRead && it.readCount == 2 }
        }
    }

    /** J9: a tapped post opens its detail with the comments the server holds; a comment sent there shows, and a reopened detail has it. */
    @Test
    fun postDetailShowsCommentsAndSendsOne() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { postViews(posts).size == 2 }
        // shownTab returns the feed fragment; the post detail sheet is added as its child.
        val feed = shownTab(detail)!!
        welcome(posts).performClick()
        // openPostDetail waits for the sheet and drags it, which is what makes its comments load.
        val sheet = openPostDetail(feed)
        // The two comments the server holds, in the order the list shows them.
        assertEquals(listOf("Thank you, professor!", "Where is the course page?"), comments(sheet))
        // The send goes over the sheet's own socket, so the test waits until that socket reports
        // connected.
        awaitMain { sheet.socket()?.connected() == true }
        val root = sheet.dialog!!.window!!.decorView
        // Leading and trailing spaces are typed on purpose: the check below expects the shown
        // comment trimmed to "See you on Monday".
        root.findViewById<EditText>(R.id.etMessage).setText("  See you on Monday ")
        root.findViewById<View>(R.id.ivSend).performClick()
        awaitMain { comments(sheet).size == 3 }
        assertEquals("See you on Monday", comments(sheet).last())
        // The feed hears the new comment on its own socket and counts it.
        awaitMain { relayout(posts); welcome(posts).findViewById<TextView>(R.id.tvLikeCommentCount).text.contains("3") }
        // reopenPostDetail dismisses and reopens the sheet, so the comments come from the server
        // again rather than from the open list.
        assertEquals("See you on Monday", comments(reopenPostDetail(sheet, posts)).last())
    }

    /** J10: a post written on the create screen is saved, and the feed shows it on return. */
    @Test
    fun createdPostAppearsInFeed() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { postViews(posts).size == 2 }
        // Tapping the create-post hint starts the create screen. Its intent is captured, then
        // launched by hand so the request can be answered later.
        detail.awaitText(detail.getString(R.string.collaboration_create_post_message_hint)).tap()
        val request = awaitNextStartedActivity()
        val create = launch(request) as CreatePostActivity
        create.findViewById<EditText>(R.id.etMessage).setText("Quiz on Friday")
        create.awaitText(create.getString(R.string.general_alertchoice_create)).tap()
        // Finishing alone does not reach the detail: receiveResult below hands the detail the
        // result for the same request intent, and the feed then reloads its posts.
        awaitMain { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null)
        // Two seeded posts plus the new one make three rows.
        awaitMain { postViews(posts).size == 3 }
        assertTrue(texts(posts).contains("Quiz on Friday"))
    }

    /** J10: a post edited from its menu is saved, and the feed shows the new text on return. */
    @Test
    fun editedPostShowsInFeed() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { postViews(posts).size == 2 }
        postViews(posts).first { it.findViewById<TextView>(R.id.tvPostText).text.startsWith("Welcome") }
            .findViewById<View>(R.id.ivMore).performClick()
        // The more button shows a popup window; its content holds a ListView whose item 0 opens
        // the edit screen.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val items = views(menu).filterIsInstance<ListView>().first()
        items.performItemClick(null, 0, 0)
        val request = awaitNextStartedActivity()
        val edit = launch(request) as CreatePostActivity
        val message = edit.findViewById<EditText>(R.id.etMessage)
        assertTrue(message.text.startsWith("Welcome"))
        message.setText("Welcome! Slides are now on the new course page.")
        // tvCreate is the same create button the previous test reached by its text.
        edit.findViewById<View>(R.id.tvCreate).performClick()
        awaitMain { edit.isFinishing }
        // Passes back whatever result code the edit screen set, rather than assuming RESULT_OK.
        shadowOf(detail).receiveResult(request, shadowOf(edit).resultCode, null)
        awaitMain { relayout(posts); texts(posts).contains("Welcome! Slides are now on the new course page.") }
        // Still two posts: the edit must replace the text in place, not add a post.
        assertEquals(2, postViews(posts).size)
    }

    /** J11: the like count of a post opens the list of who liked it, named from the class members. */
    @Test
    fun likeCountOpensWhoLiked() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { postViews(posts).size == 2 }
        val welcome = postViews(posts).first { it.findViewById<TextView>(R.id.tvPostText).text.startsWith("Welcome") }
        // Tapping the count opens the interaction dialog as a child fragment of the feed.
        welcome.findViewById<View>(R.id.tvLikeCommentCount).performClick()
        val feed = shownTab(detail)!!
        var dialog: ClassPostInteractionDialogFragment? = null
        awaitMain {
            // The dialog is looked up again on each poll. The wait ends once its relaid view names
            // Anan.
            dialog = feed.childFragmentManager.fragments.filterIsInstance<ClassPostInteractionDialogFragment>().firstOrNull()
            dialog?.dialog?.window?.decorView?.let { relayout(it); texts(it).any { t -> t.contains("Anan") } } == true
        }
        // Busaba, another class member, is expected to be absent, so the list holds only those who
        // liked the post.
        assertTrue(texts(dialog!!.dialog!!.window!!.decorView).none { it.contains("Busaba") })
    }

    /** J12: an online-class link edited from the feed's platform list is saved, the sheet closes, and the link comes back on reload. */
    @Test
    fun onlineClassLinkIsEdited() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        // The feed's row 0 is a LinearLayout header, not a post. The wait ends once that header is
        // laid out, since openOnlineClassEditor taps into it.
        awaitMain { relayout(posts); posts.childCount > 0 && posts.getChildAt(0) is LinearLayout }
        val feed = shownTab(detail) as ClassActivityFragment
        // Opens the platform list from the header, then the edit sheet of the entry titled Google
        // Classroom.
        val root = openOnlineClassEditor(posts, feed, "Google Classroom")
        root.findViewById<EditText>(R.id.etOnlineClassUrl).setText("https://classroom.example.test/c/new")
        root.findViewById<View>(R.id.tvSave).performClick()
        awaitMain {
            // orEmpty covers the null value held before the reloaded list arrives.
            feed.viewModel.onlineClassesResponse.value.orEmpty()
                .any { it.url == "https://classroom.example.test/c/new" }
        }
        // The edit sheet counts as closed once its fragment has left the feed's child fragment
        // manager.
        awaitMain { feed.childFragmentManager.fragments.none { it is EditOnlineClassSheetDialog } }
    }

    /** J13: the members tab lists the class and a search narrows it; a withdrawal request is approved with a reason. */
    @Test
    fun membersAreSearchedAndWithdrawalApproved() {
        val detail = openClass()
        tabs(detail).getChildAt(ClassDetailActivity.MEMBER_TAB).performClick()
        // Four member rows are expected in the seeded class before any filter.
        awaitMain { relayout(detail.window.decorView); views(detail.window.decorView).filterIsInstance<ClassMemberView>().size == 4 }
        // The search narrows the list to the one matching member. Clearing it afterwards brings
        // back the full list, banner included.
        detail.findViewById<EditText>(R.id.etSearch).setText("Busaba")
        awaitMain { relayout(detail.window.decorView); views(detail.window.decorView).filterIsInstance<ClassMemberView>().size == 1 }
        detail.findViewById<EditText>(R.id.etSearch).setText("")
        // Waits for the banner, opens the requests sheet and waits for its single request.
        val sheet = openWithdrawalRequests(detail)
        // Choice 0 is approve. The reason is typed into the action dialog before it is confirmed.
        decideWithdrawal(sheet, 0, "Approved by the instructor")
        // The sheet's list empties once the answered request is dropped.
        awaitMain { sheet.classMembers.isEmpty() }
        // With no request left the banner leaves the list, and each member still shows once.
        awaitMain {
            relayout(detail.window.decorView)
            val rows = views(detail.window.decorView)
            // toSet counts distinct names, so four means each of the four members is still shown
            // after the banner leaves.
            rows.none { it is WithdrawalRequestItemView } &&
                rows.filterIsInstance<ClassMemberView>().map { it.findViewById<TextView>(R.id.tvName).text.toString() }.toSet().size == 4
        }
    }

    /** By section (the segment a shared class shows), students the server gives no section for stay listed in one group. */
    @Test
    fun membersBySectionKeepStudentsWithoutSection() {
        val detail = openClass()
        tabs(detail).getChildAt(ClassDetailActivity.MEMBER_TAB).performClick()
        awaitMain { relayout(detail.window.decorView); views(detail.window.decorView).filterIsInstance<ClassMemberView>().size == 4 }
        // The section button is made visible by hand, then clicked, to reach the by-section view
        // in this class.
        detail.findViewById<View>(R.id.rbSection).apply { visibility = View.VISIBLE }.performClick()
        var sections: List<ClassMemberSectionView> = emptyList()
        awaitMain { relayout(detail.window.decorView); sections = views(detail.window.decorView).filterIsInstance<ClassMemberSectionView>(); sections.size == 1 }
        // The single section group must list three members inside its llMember layout.
        assertEquals(3, sections[0].findViewById<LinearLayout>(R.id.llMember).childCount)
    }

    /** J14: the attendance tab lists the sessions; a new session is taken and saved, and the list grows. */
    @Test
    fun attendanceIsTaken() {
        val detail = openClass()
        tabs(detail).getChildAt(ClassDetailActivity.ATTENDANCE_TAB).performClick()
        // Three rows are expected: by the checks in takenSessionIsEditedNotAdded, two taken
        // sessions plus one more row at position 0, which starts a new session.
        val sessions = awaitAttendanceRows(detail, 3)
        sessions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val request = awaitNextStartedActivity()
        // The checking screen holds a socket, so it goes into screens to be disconnected after the
        // test.
        val checking = (launch(request) as AttendanceCheckingActivity).also { screens += it }
        awaitMain { relayout(checking.window.decorView); views(checking.window.decorView).filterIsInstance<AttendanceCheckingStudentItemView>().size == 3 }
        // One student is marked present by hand; the others stay absent.
        views(checking.window.decorView).filterIsInstance<AttendanceCheckingStudentItemView>().first().performClick()
        // The option dialog is a fragment of the checking screen. The dialog's own tvPresent is
        // tapped below; it is a different view from the screen's tvPresent count.
        var option: AttendanceCheckingOptionDialog? = null
        awaitMain {
            option = checking.supportFragmentManager.fragments.filterIsInstance<AttendanceCheckingOptionDialog>().firstOrNull()
            option?.dialog?.isShowing == true
        }
        option!!.dialog!!.findViewById<View>(R.id.tvPresent).performClick()
        // The screen's present count is shown as text; "1" means the mark was taken.
        awaitMain { checking.findViewById<TextView>(R.id.tvPresent).text == "1" }
        checking.findViewById<View>(R.id.tvSave).performClick()
        awaitMain { checking.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(checking).resultCode)
        // Hands the detail the saved result so its attendance list reloads; the wait below expects
        // four rows, one more than before.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null)
        awaitAttendanceRows(detail, 4)
        // The first class in the reloaded list is expected to be the new session: 1 present and 2
        // absent, out of the three students.
        val newest = (shownTab(detail) as AttendanceClassListFragment).viewModel.attendance.value!!.classes.first()
        assertEquals(listOf(1, 2), listOf(newest.presentCount, newest.absentCount))
    }

    /** J14: the ultrasonic check runs through the Chirp SDK, whose licence server refuses, so it reports itself unavailable. */
    @Test
    fun ultrasonicCheckIsUnavailableWithoutLicence() {
        val detail = openClass()
        tabs(detail).getChildAt(ClassDetailActivity.ATTENDANCE_TAB).performClick()
        awaitAttendanceRows(detail, 3).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val checking = (launch(awaitNextStartedActivity()) as AttendanceCheckingActivity).also { screens += it }
        // The alert is read at once, with no wait, so this test expects it to be shown within the
        // click itself.
        checking.findViewById<View>(R.id.cvUltrasonic).performClick()
        val alert = ShadowDialog.getLatestDialog()
        // The shown alert must carry the unavailable-title string.
        assertTrue(texts(alert.window!!.decorView).contains(
            checking.getString(R.string.class_attendance_checking_ultrasonic_unavailable_dialog_title)))
    }

    /** J14: the attendance summary opens each student's counts. */
    @Test
    fun attendanceSummaryListsStudents() {
        val detail = openClass()
        tabs(detail).getChildAt(ClassDetailActivity.ATTENDANCE_TAB).performClick()
        awaitAttendanceRows(detail, 3)
        // vSummary starts the attendance info screen, which is launched by hand from the captured
        // intent.
        detail.findViewById<View>(R.id.vSummary).performClick()
        val info = launch(awaitNextStartedActivity()) as AttendanceInfoActivity
        // One info row per student, three in all.
        awaitMain { relayout(info.window.decorView); views(info.window.decorView).filterIsInstance<AttendanceInfoItemView>().size == 3 }
        // The name is matched exactly as the row shows it, in capitals.
        assertTrue(texts(info.window.decorView).contains("BUSABA THONGDEE"))
    }

    // Rules and branches the jobs rest on.

    /** A comment is deleted from its menu over the socket: the detail drops it, and a reopened detail no longer has it. */
    @Test
    fun commentIsDeletedFromItsMenu() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { postViews(posts).size == 2 }
        welcome(posts).performClick()
        val sheet = openPostDetail(shownTab(detail)!!)
        // Comments are deleted over the socket, so the test waits for it to connect first.
        awaitMain { sheet.socket()?.connected() == true }
        // The instructor wrote the post, so a student's comment under it may be deleted.
        views(sheet.dialog!!.findViewById(R.id.rvPostComment)).filterIsInstance<ClassPostCommentView>().first().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Position 1 of the comment's menu is expected to delete. "Thank you, professor!" is then
        // gone from the shown list and from a reopened detail.
        awaitMain { comments(sheet) == listOf("Where is the course page?") }
        assertEquals(listOf("Where is the course page?"), comments(reopenPostDetail(sheet, posts)))
    }

    /** A comment sent before the detail's comments load shows once among them when they come. */
    @Test
    fun commentSentBeforeCommentsLoadShowsOnce() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { postViews(posts).size == 2 }
        val feed = shownTab(detail)!!
        welcome(posts).performClick()
        var sheet: PostDetailSheetDialog? = null
        // Unlike openPostDetail, no drag is done here, so the comments have not loaded when the
        // send happens.
        awaitMain {
            sheet = feed.childFragmentManager.fragments.filterIsInstance<PostDetailSheetDialog>().firstOrNull()
            sheet?.dialog?.isShowing == true && sheet!!.socket()?.connected() == true
        }
        val root = sheet!!.dialog!!.window!!.decorView
        root.findViewById<EditText>(R.id.etMessage).setText("See you on Monday")
        root.findViewById<View>(R.id.ivSend).performClick()
        // Before the load, the sent comment is the only one shown.
        awaitMain { comments(sheet!!) == listOf("See you on Monday") }
        // openPostDetail finds the same open sheet and drags it, which loads the comments. The
        // sent comment must appear once, after the two seeded ones.
        assertEquals(listOf("Thank you, professor!", "Where is the course page?", "See you on Monday"), comments(openPostDetail(feed)))
    }

    /** A blank post is refused with an alert and the create screen stays open. */
    @Test
    fun blankPostIsRefused() {
        val create = openCreatePost()
        // Spaces only, so the message counts as blank.
        create.findViewById<EditText>(R.id.etMessage).setText("   ")
        create.awaitText(create.getString(R.string.general_alertchoice_create)).tap()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(create.getString(R.string.collaboration_create_post_empty_message_title)))
        // The screen must still be open after the refusal; nothing was sent.
        assertFalse(create.isFinishing)
    }

    /** J10: of two attached images that share a file name, deleting one keeps the other. */
    @Test
    fun deletingOneOfTwoSameNamedImagesKeepsTheOther() {
        val create = openCreatePost()
        for (folder in listOf("first", "second")) {
            // Same file name, different folders, so only the full paths tell the two images apart.
            val photo = File(create.cacheDir, "$folder/photo.jpg").apply { parentFile!!.mkdirs() }
            // An 8 by 8 JPEG is written so the file holds a decodable image.
            photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The picker starts an activity, and receiveResult answers it. RESULT_URI is the extra
            // under which the screen reads the cropped image's Uri.
            create.openImagePicker()
            shadowOf(create).receiveResult(awaitNextStartedActivity(), Activity.RESULT_OK,
                Intent().putExtra("com.canhub.cropper.RESULT_URI", Uri.fromFile(photo)))
        }
        val images = create.findViewById<ViewGroup>(R.id.llImage)
        // Two attachment rows, one per result.
        awaitMain { images.childCount == 2 }
        images.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A condition that holds at once still idles the main looper one time, so work posted by
        // the confirm runs before the count is read.
        awaitMain { true }
        // One row left means only the tapped image was removed, even though both share a name.
        assertEquals(1, images.childCount)
    }

    /** A shown online-class link must be a valid URL: an invalid one is refused and nothing is saved. */
    @Test
    fun shownOnlineClassNeedsValidUrl() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { relayout(posts); posts.childCount > 0 && posts.getChildAt(0) is LinearLayout }
        val feed = shownTab(detail) as ClassActivityFragment
        val root = openOnlineClassEditor(posts, feed, "Google Classroom")
        // Text that is not a URL.
        root.findViewById<EditText>(R.id.etOnlineClassUrl).setText("not a link")
        root.findViewById<View>(R.id.tvSave).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(detail.getString(R.string.online_class_invalid_url)))
        // No save response ever arrives, so the value stays null.
        assertNull(feed.viewModel.saveOnlineClassResponse.value)
    }

    /** A generated Microsoft Teams link is asked from the server and saved as the shown link. */
    @Test
    fun generatedTeamsLinkIsSaved() {
        val detail = openClass()
        val posts = detail.findViewById<RecyclerView>(R.id.rvPost)
        awaitMain { relayout(posts); posts.childCount > 0 && posts.getChildAt(0) is LinearLayout }
        val feed = shownTab(detail) as ClassActivityFragment
        val root = openOnlineClassEditor(posts, feed, "Microsoft Teams")
        // Turning this switch on asks the server for a link; generatedUrl is filled when the
        // answer comes.
        root.findViewById<CompoundButton>(R.id.sGenerateMSTeamsURL).isChecked = true
        awaitMain { feed.generatedUrl.isNotBlank() }
        // Marks the platform as the one link shown.
        root.findViewById<CompoundButton>(R.id.sEnableShowOnlyProvider).isChecked = true
        root.findViewById<View>(R.id.tvSave).performClick()
        // Passes once the reloaded list holds the Microsoft Teams entry, shown and carrying the
        // generated link.
        awaitMain {
            feed.viewModel.onlineClassesResponse.value.orEmpty()
                .any { it.nameEn == "Microsoft Teams" && it.isShown && it.url == feed.generatedUrl }
        }
    }

    /** Reject takes its own path, and a blank reason is sent as it is: the request is answered. */
    @Test
    fun withdrawalRejectedWithBlankReason() {
        val detail = openClass()
        tabs(detail).getChildAt(ClassDetailActivity.MEMBER_TAB).performClick()
        val sheet = openWithdrawalRequests(detail)
        // Choice 1 is reject, with an empty reason.
        decideWithdrawal(sheet, 1, "")
        awaitMain { sheet.classMembers.isEmpty() }
        // Only the reject response is set; the approve response stays null, so the two paths are
        // kept apart.
        assertNotNull(sheet.viewModel.rejectWithdrawalResponse.value)
        assertNull(sheet.viewModel.approveWithdrawalResponse.value)
    }

    /** A taken session opens with its recorded statuses and is saved as an edit: no session is added. */
    @Test
    fun takenSessionIsEditedNotAdded() {
        val detail = openClass()
        tabs(detail).getChildAt(ClassDetailActivity.ATTENDANCE_TAB).performClick()
        // Row 1 is a taken session, so the screen opens in edit mode with its recorded statuses.
        awaitAttendanceRows(detail, 3).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val request = awaitNextStartedActivity()
        val checking = (launch(request) as AttendanceCheckingActivity).also { screens += it }
        // The newest session, Week 2, has all three students present.
        awaitMain { checking.findViewById<TextView>(R.id.tvPresent).text == "3" }
        // Saves with no change to the statuses.
        checking.findViewById<View>(R.id.tvSave).performClick()
        awaitMain { checking.isFinishing }
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null)
        // Still two taken sessions after the reload: the save edited one instead of adding one.
        awaitMain { (shownTab(detail) as AttendanceClassListFragment).viewModel.attendance.value?.classes?.size == 2 }
        // The adapter holds 3 rows: the two sessions plus the new-session row.
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.rvAttendance).adapter!!.itemCount)
    }

    /**
     * Waits for the post detail sheet, then drags it down a little by its comment field and lets go,
     * as a thumb does: its comments load when it settles open again.
     */
    private fun openPostDetail(feed: androidx.fragment.app.Fragment): PostDetailSheetDialog {
        var sheet: PostDetailSheetDialog? = null
        awaitMain {
            sheet = feed.childFragmentManager.fragments.filterIsInstance<PostDetailSheetDialog>().firstOrNull()
            sheet?.dialog?.isShowing == true
        }
        // design_bottom_sheet is the Material library's id for the bottom sheet container inside
        // the dialog.
        val bottomSheet = sheet!!.dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The touch events go to the sheet's parent, which handles the drag for the behavior.
        val parent = bottomSheet.parent as ViewGroup
        val field = sheet!!.dialog!!.findViewById<View>(R.id.etMessage)
        // The comment field's bounds, mapped into the parent's coordinates, so the touch lands on
        // the field.
        val at = android.graphics.Rect(0, 0, field.width, field.height).also { parent.offsetDescendantRectToMyCoords(field, it) }
        val x = at.exactCenterX()
        val y = at.exactCenterY()
        val start = SystemClock.uptimeMillis()
        // Down by 40px, then held still before letting go, so the sheet settles back open.
        val path = listOf(0, 10, 20, 30, 40, 40, 40, 40, 40, 40)
        // Ten events 50 ms apart: DOWN at 0 ms, MOVEs down to 40 px, then held still, with UP at
        // 450 ms. Since the sheet is not moving at the release, it settles open rather than
        // closing.
        path.forEachIndexed { i, dy ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; path.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // All events share the same down time, so they form one gesture.
            parent.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50L, action, x, y + dy, 0))
        }
        // The behavior is read only for its state in the failure message.
        val behavior = BottomSheetBehavior.from(bottomSheet)
        awaitMain {
            // Moves the looper clock on one frame per poll, so the settle animation advances.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Fails at once if the drag closed the sheet, instead of running to the timeout.
            check(sheet!!.dialog?.isShowing == true) { "sheet closed; state ${behavior.state} at ${bottomSheet.top} in ${parent.height}" }
            // A non-null comments value means the load has answered.
            sheet!!.viewModel.comments.value != null
        }
        return sheet!!
    }

    /** Closes the post detail and opens it again from the Welcome post, so its comments are read anew from the server. */
    private fun reopenPostDetail(sheet: PostDetailSheetDialog, posts: RecyclerView): PostDetailSheetDialog {
        // The sheet's parent fragment is the feed, which opens the next sheet.
        val feed = sheet.requireParentFragment()
        sheet.dismiss()
        // Waits until the old sheet has left, so the sheet found next is the new one.
        awaitMain { feed.childFragmentManager.fragments.none { it is PostDetailSheetDialog } }
        welcome(posts).performClick()
        return openPostDetail(feed)
    }

    /** The comment texts the open post detail shows, in order. */
    private fun comments(sheet: PostDetailSheetDialog): List<String> {
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvPostComment)
        // relayout binds the comment rows; the texts are then taken in child order.
        relayout(list)
        return views(list).filterIsInstance<ClassPostCommentView>().map { it.findViewById<TextView>(R.id.tvComment).text.toString() }
    }

    /**
     * Throws if no bound row starts with "Welcome".
     */
    private fun welcome(posts: RecyclerView): View =
        postViews(posts).first { it.findViewById<TextView>(R.id.tvPostText).text.startsWith("Welcome") }

    /** Opens the feed's platform list and the edit sheet of the platform with this title; returns the sheet's view. */
    private fun openOnlineClassEditor(posts: RecyclerView, feed: ClassActivityFragment, title: String): View {
        (posts.getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        // The tap above hits the second child of the feed's header row, which opens the platform
        // list. binding is non-null once the list's view exists.
        var sheet: PlatformOnlineClassesSheetDialog? = null
        awaitMain {
            sheet = feed.childFragmentManager.fragments.filterIsInstance<PlatformOnlineClassesSheetDialog>().firstOrNull()
            sheet?.binding != null
        }
        val platforms = sheet!!.binding!!.root.findViewById<RecyclerView>(R.id.rvPlatformOnlineClasses)
        var item: View? = null
        awaitMain {
            relayout(platforms)
            // Titles are matched exactly; each poll relayouts the list so its rows bind.
            item = views(platforms).filterIsInstance<PlatformOnlineClassItemView>()
                .firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == title }
            item != null
        }
        // Tapping the row's container opens the edit sheet, also as a child of the feed.
        item!!.findViewById<View>(R.id.clContainer).performClick()
        var edit: EditOnlineClassSheetDialog? = null
        awaitMain {
            edit = feed.childFragmentManager.fragments.filterIsInstance<EditOnlineClassSheetDialog>().firstOrNull()
            edit?.binding != null
        }
        return edit!!.binding!!.root
    }

    /** Opens the withdrawal requests from the banner of the members tab. */
    private fun openWithdrawalRequests(detail: ClassDetailActivity): WithdrawalStudentRequestSheetDialog {
        var banner: WithdrawalRequestItemView? = null
        awaitMain {
            relayout(detail.window.decorView)
            banner = views(detail.window.decorView).filterIsInstance<WithdrawalRequestItemView>().firstOrNull()
            banner != null
        }
        banner!!.findViewById<View>(R.id.mcvContainer).performClick()
        // The members tab is the shown fragment; the requests sheet is its child.
        val members = shownTab(detail)!!
        var sheet: WithdrawalStudentRequestSheetDialog? = null
        awaitMain {
            sheet = members.childFragmentManager.fragments.filterIsInstance<WithdrawalStudentRequestSheetDialog>().firstOrNull()
            // Waits until the sheet holds one request and its action text is shown, so the tap in
            // decideWithdrawal has a target.
            sheet?.classMembers?.size == 1 && sheet?.dialog?.window?.decorView?.let { relayout(it); it.textView(detail.getString(R.string.withdrawal_student_request_item_action)) != null } == true
        }
        return sheet!!
    }

    /** Picks approve (0) or reject (1) for the first request and confirms it with the reason. */
    private fun decideWithdrawal(sheet: WithdrawalStudentRequestSheetDialog, choice: Int, reason: String) {
        // The action text opens an AlertDialog list. The choice is used both as its position and
        // as its id.
        sheet.dialog!!.window!!.decorView.textView(sheet.getString(R.string.withdrawal_student_request_item_action))!!.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, choice, choice.toLong())
        var action: WithdrawalActionDialog? = null
        awaitMain {
            // The action dialog is a child of the requests sheet.
            action = sheet.childFragmentManager.fragments.filterIsInstance<WithdrawalActionDialog>().firstOrNull()
            action?.dialog?.isShowing == true
        }
        val actionRoot = action!!.dialog!!.window!!.decorView
        actionRoot.findViewById<EditText>(R.id.etReason).setText(reason)
        // Sends the decision with the reason typed above, even a blank one.
        actionRoot.findViewById<View>(R.id.cvAction).performClick()
    }

    private fun openClassTab(home: MainActivity): RecyclerView {
        // Child 1 of the home navigation is the Class tab.
        home.findViewById<ViewGroup>(R.id.llNavigation).getChildAt(1).performClick()
        var list: RecyclerView? = null
        awaitMain {
            list = home.findViewById(R.id.rvClass)
            list?.let { relayout(it) }
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.findViewHolderForAdapterPosition(0) != null
        }
        return list!!
    }

    /** Opens the first class's feed and taps its create-post field. */
    private fun openCreatePost(): CreatePostActivity {
        val detail = openClass()
        awaitMain { postViews(detail.findViewById(R.id.rvPost)).size == 2 }
        detail.awaitText(detail.getString(R.string.collaboration_create_post_message_hint)).tap()
        return launch(awaitNextStartedActivity()) as CreatePostActivity
    }

    private fun openClass(position: Int = 0): ClassDetailActivity {
        val list = openClassTab(openHome())
        // Only positions whose rows are bound can be clicked; rows 0 and 1 are used.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return (launch(awaitNextStartedActivity()) as ClassDetailActivity).also { screens += it }
    }

    /**
     * The detail's bottom bar holds its own llNavigation, the same id the home screen uses.
     */
    private fun tabs(detail: ClassDetailActivity): ViewGroup =
        detail.findViewById<View>(R.id.bnvActivity).findViewById(R.id.llNavigation)

    /**
     * The fragment in flContainer is whichever tab is shown.
     */
    private fun shownTab(detail: FragmentActivity) = detail.supportFragmentManager.findFragmentById(R.id.flContainer)

    private fun postViews(list: RecyclerView): List<View> {
        relayout(list)
        // Only rows now attached to the list are seen, and only ClassPostView rows are kept, so
        // header rows drop out.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it is ClassPostView }
    }

    private fun awaitAttendanceRows(detail: ClassDetailActivity, count: Int): RecyclerView {
        var rows: RecyclerView? = null
        awaitMain {
            rows = detail.findViewById(R.id.rvAttendance)
            rows?.let { relayout(it) }
            // The wait ends at an exact row count with row 0 bound; a different count keeps it
            // waiting.
            rows?.adapter?.itemCount == count && rows!!.findViewHolderForAdapterPosition(0) != null
        }
        return rows!!
    }

    /**
     * Depth-first, each parent before its children and the root first. Hidden views are included.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Checks only each view's own visibility, not its parents'.
     */
    private fun texts(root: View): List<String> =
        views(root).filter { it.visibility == View.VISIBLE }.filterIsInstance<TextView>().map { it.text.toString() }

    private fun relayout(view: View) {
        // A width of exactly 1080 px, with the height capped at 20000 px, lets a list lay out many
        // rows at once.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)
        )
        // Lays the view out at the origin with its measured size, so its children get real bounds.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
