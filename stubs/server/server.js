// Stand-in for the university API server that the app and its library talk to, for the tests and
// the start on this machine. It is not that server: it keeps its state in memory, seeded from
// data.json next to it, and answers the paths the app's code sends. v1/v2 paths answer the bare
// entity (errors as {id, statusCode, description}); v3 paths answer the {code, message, data,
// statusCode} envelope. One port serves HTTP, the class feed's socket.io events and the RegQ SignalR hub.
// Start: STUB_SERVER_PORT=8089 node server.js   (listens on 127.0.0.1 only)
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');
const { WebSocketServer } = require('ws');

const PORT = +(process.env.STUB_SERVER_PORT || 8089);
const BASE = `http://127.0.0.1:${PORT}`;

// ---- dates: Gson in the app reads "yyyy-MM-dd'T'HH:mm:ss" in local time ----
const DAY0 = new Date();
DAY0.setHours(0, 0, 0, 0);
const pad = n => String(n).padStart(2, '0');
const fmt = d => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}T${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
const now = () => fmt(new Date());
const day = s => String(s || '').slice(0, 10);
const rel = s => {
  const m = /^@(-?\d+)d(?: (\d\d):(\d\d))?$/.exec(s);
  if (!m) return s;
  const d = new Date(DAY0);
  d.setDate(d.getDate() + +m[1]);
  if (m[2]) d.setHours(+m[2], +m[3]);
  return fmt(d);
};
const resolve = v =>
  typeof v === 'string'
    ? rel(v)
    : Array.isArray(v)
      ? v.map(resolve)
      : v && typeof v === 'object'
        ? Object.fromEntries(Object.entries(v).map(([k, x]) => [k, resolve(x)]))
        : v;

const S = resolve(JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8')));
const files = new Map(); // uploaded files: name -> {type, data}; icon.png is a plain placeholder for menu rows
files.set('icon.png', {
  type: 'image/png',
  data: Buffer.from('iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAIAAABvFaqvAAAAH0lEQVR42mOQ63hKFcQwatCoQaMGjRo0atCoQQNvEAAqOHjuBiM4UAAAAABJRU5ErkJggg==', 'base64')
});

// ---- errors and collections ----
class Fail extends Error {
  constructor(status, message) {
    super(message);
    this.status = status;
  }
}
const fail = (status, message) => {
  throw new Fail(status, message);
};
const need = (cond, message) => cond || fail(400, message);
const pick = (o, keys) => Object.fromEntries(keys.map(k => [k, o[k]]));
const same = (a, b) => a != null && b != null && String(a) === String(b);
const match = (want, v) => want == null || want === '' || same(want, v); // an absent filter matches all
const find = (coll, id) => S[coll].find(x => same(x.id, id)) || fail(404, `${coll} ${id} not found`);
const nextId = coll => Math.max(0, ...S[coll].map(x => +x.id || 0)) + 1;
const add = (coll, obj) => {
  const item = { id: nextId(coll), ...obj };
  S[coll].push(item);
  return item;
};
const page = (items, n) => {
  const size = S.settings.pageSize,
    totalPage = Math.max(1, Math.ceil(items.length / size)),
    currentPage = Math.max(1, +n || 1);
  return { currentPage, totalPage, totalItems: items.length, items: items.slice((currentPage - 1) * size, currentPage * size) };
};
const byNewest = k => (a, b) => String(b[k]).localeCompare(String(a[k]));
const ok = message => ({ isSuccess: true, message });

// ---- tokens: login issues an access/refresh pair; refresh renews it ----
const SECRET = crypto.randomBytes(32);
const accessTokens = new Map(); // token -> {userId, exp}
const refreshTokens = new Map(); // token -> {userId, accessToken}
const b64 = o => Buffer.from(JSON.stringify(o)).toString('base64url');
function issue(user) {
  const exp = Math.floor(Date.now() / 1000) + S.settings.accessTokenSeconds;
  const head = `${b64({ alg: 'HS256', typ: 'JWT' })}.${b64({ sub: user.userId, role: user.role, exp, jti: crypto.randomUUID() })}`;
  const accessToken = `${head}.${crypto.createHmac('sha256', SECRET).update(head).digest('base64url')}`;
  const refreshToken = crypto.randomBytes(24).toString('hex');
  accessTokens.set(accessToken, { userId: user.userId, exp });
  refreshTokens.set(refreshToken, { userId: user.userId, accessToken });
  return { accessToken, refreshToken, role: user.role, expiredAt: fmt(new Date(exp * 1000)) }; // AuthenticationInformation
}
const bare = token =>
  String(token || '')
    .replace(/^bearer\s+/i, '')
    .trim();
const userOfToken = token => {
  const t = accessTokens.get(bare(token));
  return t && t.exp * 1000 > Date.now() ? S.users.find(u => u.userId === t.userId) : null;
};
const revoke = accessToken => {
  // signs out one session: its access token and the refresh token issued with it
  accessTokens.delete(accessToken);
  for (const [k, v] of refreshTokens) if (v.accessToken === accessToken) refreshTokens.delete(k);
};

// ---- views: state records as the app's entities read them ----
const userById = id => S.users.find(u => u.userId === id);
const person = userId => S.instructors.find(i => i.userId === userId) || S.students.find(s => s.userId === userId);
const instructorOf = ctx => S.instructors.find(i => same(i.id, ctx.user.instructorId)) || fail(403, 'This account is not an instructor');
const studentOf = ctx => S.students.find(s => same(s.id, ctx.user.studentId)) || fail(403, 'This account is not a student');
const fullName = p => (p ? `${p.firstNameEn} ${p.lastNameEn}` : '');
// ClassMember: position is set for instructors only
const member = userId => {
  const p = person(userId) || {},
    keys = ['code', 'firstNameEn', 'firstNameTh', 'lastNameEn', 'lastNameTh', 'facultyNameEn', 'facultyNameTh', 'profileImageUrl', 'colorCode'];
  return { userId, ...Object.fromEntries(keys.map(k => [k, p[k] || ''])), position: p.positionEn };
};
const instructorView = i => ({ ...i, today: now() });
const advisorView = i => ({
  ...pick(i, ['id', 'code', 'firstNameEn', 'firstNameTh', 'lastNameEn', 'lastNameTh', 'gender', 'facultyNameEn', 'facultyNameTh', 'positionEn', 'positionTh']),
  ...pick(i, ['departmentNameEn', 'departmentNameTh', 'officePhone', 'personalEmail', 'personalPhone', 'profileImageUrl']),
  fullNameEn: fullName(i),
  fullNameTh: `${i.firstNameTh} ${i.lastNameTh}`,
  facultyLogo: i.facultyImageUrl,
  officeRoom: i.room,
  universityEmail: i.instructorEmail
}); // Advisor
const POINTS = { A: 4, 'B+': 3.5, B: 3, 'C+': 2.5, C: 2, 'D+': 1.5, D: 1, F: 0 };
const gradeSum = courses => {
  const graded = courses.filter(c => c.grade in POINTS),
    credit = graded.reduce((n, c) => n + c.credit, 0);
  return {
    credit: graded.filter(c => c.grade !== 'F').reduce((n, c) => n + c.credit, 0),
    gpa: credit ? Math.round((graded.reduce((n, c) => n + POINTS[c.grade] * c.credit, 0) / credit) * 100) / 100 : 0
  };
};
const studentView = s => {
  const { grades, sectionIds, registrationSectionIds, advising, advisorId, curriculumId, ...rest } = s;
  const advisor = S.instructors.find(i => same(i.id, advisorId));
  return { ...rest, ...gradeSum(grades.flatMap(g => g.courses)), hasCurriculum: !!curriculumId, ...(advisor ? { advisor: advisorView(advisor) } : {}) };
};
const semesterName = sem => `${sem.term}/${sem.academicYear}`;
const currentSemester = () => S.semesters.find(s => s.isCurrent);
const course = id => find('courses', id);
const sectionView = (sec, studentId) => {
  const c = course(sec.courseId),
    sem = find('semesters', sec.semesterId);
  const used = S.students.filter(s => s.sectionIds.includes(sec.id) || s.registrationSectionIds.includes(sec.id)).length;
  const teachers = sec.instructorIds.map(id => find('instructors', id)),
    about = { courseCode: c.code, courseNameEn: c.nameEn, courseNameTh: c.nameTh, courseNameCn: '', sectionNumber: sec.number };
  const exams = sec.examination && Object.fromEntries(Object.entries(sec.examination).map(([k, x]) => [k, x && { ...about, ...x }]));
  return {
    ...about,
    id: sec.id,
    courseId: c.id,
    sectionId: sec.id,
    code: c.code,
    nameEn: c.nameEn,
    nameTh: c.nameTh,
    nameCn: '',
    credit: c.credit,
    creditSum: c.credit,
    creditWeight: c.credit,
    number: sec.number,
    remark: sec.remark,
    colorCode: c.colorCode,
    seatLimit: sec.seatLimit,
    seatUsed: used,
    seatAvailable: sec.seatLimit - used,
    isClosed: used >= sec.seatLimit,
    isPaid: false,
    isRegistered: !!studentId && S.students.some(s => same(s.id, studentId) && s.registrationSectionIds.includes(sec.id)),
    startedAt: sem.startedAt,
    endedAt: sem.endedAt,
    examination: exams,
    examSchedule: exams,
    classSchedules: sec.classSchedules.map(cs => ({
      ...cs,
      ...about,
      sectionId: sec.id,
      colorCode: c.colorCode,
      isMorning: cs.startTime < '12:00',
      remark: sec.remark,
      instructorCode: teachers.map(t => t.code).join(', '),
      instructorNameEn: teachers.map(fullName).join(', '),
      instructorNameTh: teachers.map(t => `${t.firstNameTh} ${t.lastNameTh}`).join(', '),
      instructorNameCn: '',
      positionEn: teachers.map(t => t.positionEn).join(', '),
      positionTh: teachers.map(t => t.positionTh).join(', ')
    }))
  };
};
const enrollment = (sem, sections, studentId) => {
  const courses = sections.filter(s => same(s.semesterId, sem.id)).map(s => sectionView(s, studentId));
  return {
    semester: semesterName(sem),
    isCurrent: sem.isCurrent,
    orderId: 0,
    isPaid: false,
    isPaymentAllowed: false,
    isPaymentPending: false,
    isFavorite: false,
    hasExamConflict: false,
    creditSum: courses.reduce((n, c) => n + c.credit, 0),
    courses,
    title: semesterName(sem),
    subTitle: '',
    paymentStatus: 'UNPAID',
    status: ''
  };
};
const sectionsOf = ids => S.sections.filter(s => ids.includes(s.id));
const teachingSections = ins => S.sections.filter(s => s.instructorIds.includes(ins.id));
const gradeBySemester = s =>
  s.grades.map(g => ({
    semester: g.semester,
    ...(({ credit, gpa }) => ({ creditSum: credit, gpaSum: gpa }))(gradeSum(g.courses)),
    courses: g.courses.map(c => ({ ...c, nameCn: '', isSurveyed: true }))
  }));
const curriculumOf = s => {
  const cur = find('curricula', s.curriculumId),
    graded = Object.fromEntries(s.grades.flatMap(g => g.courses).map(c => [c.code, c.grade]));
  const group = g => {
    const courses = g.courseIds
      .map(course)
      .map(({ code, nameEn, nameTh, credit }) => ({ code, nameEn, nameTh, credit, grade: graded[code] || '', isMoved: false }))
      .map(c => ({ ...c, status: c.code in graded && c.grade !== 'F' ? 'P' : 'N' })); // CurriculumCourse
    const subCourseGroups = g.subCourseGroups.map(group);
    const earned = courses.filter(c => c.status === 'P').reduce((n, c) => n + c.credit, 0) + subCourseGroups.reduce((n, x) => n + x.totalCreditEarned, 0);
    const { courseIds, ...rest } = g;
    return { ...rest, totalCreditEarned: earned, courses, subCourseGroups };
  };
  return { ...cur, courseGroups: cur.courseGroups.map(group) };
};
// the advisee an instructor opened last is kept: the registration-payment request names none
const advisee = (ctx, id) => {
  const s = find('students', id);
  return same(s.advisorId, instructorOf(ctx).id) ? ((ctx.user.adviseeId = s.id), s) : fail(403, `Student ${id} is not your advisee`);
};
// AdvisingInfo
const advisingInfo = (s, semesterId) => ({
  ...s.advising,
  predefinedCourses: [],
  advisingCourses: flaggedCourses(s.id, semesterId),
  creditMin: 9,
  creditMax: 22,
  advisingAppointments: S.appointments.filter(a => same(a.instructorId, s.advisorId) && a.isEnable)
});
const examsOf = s => enrollment(currentSemester(), sectionsOf(s.sectionIds), s.id).courses.filter(c => c.examination);
// Menu; a row without an icon shows as plain text, so each row gets the placeholder icon
const row = i => ({ iconUrl: `${BASE}/files/icon.png`, ...i }); // MenuItem
const menu = m => ({ ...m, items: m.items.map(row) });
const menuOf = sections => {
  const sem = currentSemester();
  return {
    currentSemester: sem,
    currentSemesters: S.semesters.filter(x => x.isCurrent),
    registrationSemester: S.semesters.find(x => x.isRegistrationSemester),
    advisingSemester: S.semesters.find(x => x.isAdvisingSemester),
    sections: sections.map(menu)
  };
};

// class collaboration
const groupOf = (ctx, id) => {
  const g = find('classGroups', id),
    u = ctx.user;
  return g.instructorIds.some(i => same(i, u.instructorId)) || g.studentIds.some(i => same(i, u.studentId))
    ? g
    : fail(403, `Not a member of class group ${id}`);
};
const members = g => ({
  instructors: g.instructorIds.map(i => member(find('instructors', i).userId)),
  students: g.studentIds.map(i => member(find('students', i).userId))
});
const postsOf = g => S.posts.filter(p => same(p.classGroupId, g.id) && p.isActive);
const groupView = ({ instructorIds, studentIds, sharedSectionIds, semesterId, sectionId, ...g }, ctx) => ({
  ...g,
  ...members({ instructorIds, studentIds }),
  totalStudents: studentIds.length,
  totalPostCount: postsOf(g).length,
  newPostCount: postsOf(g).filter(p => !p.seenBy.includes(ctx.user.userId)).length,
  sharedSectionCount: S.sharedSections.filter(x => same(x.classGroupId, g.id) && x.isSelected).length
});
const commentCount = p => S.comments.filter(c => same(c.postId, p.id)).length;
// Post; a comment reads as a Post too
const postView = (p, ctx) => ({
  id: p.id,
  author: member(p.userId),
  message: p.message,
  attachments: JSON.stringify(p.attachments || []),
  createdAt: p.createdAt,
  updatedAt: p.updatedAt || p.createdAt,
  isRead: (p.seenBy || []).includes(ctx.user.userId),
  isLike: (p.likedBy || []).includes(ctx.user.userId),
  likeCount: (p.likedBy || []).length,
  commentCount: p.postId ? 0 : commentCount(p),
  readCount: (p.seenBy || []).length
});
const postOf = (ctx, id) => {
  const p = find('posts', id);
  groupOf(ctx, p.classGroupId);
  return p;
};
const attachmentsFrom = files => (files || []).map(f => ({ name: f.filename, type: /^image\//.test(f.type) ? 'image' : 'file', url: store(f) }));
const store = f => {
  const name = `${crypto.randomBytes(6).toString('hex')}${path.extname(f.filename || '')}`;
  files.set(name, f);
  return `${BASE}/files/${name}`;
};
// PlatformOnlineClass
const onlineView = ({ id, classGroupId, ...o }) => ({ ...S.platforms.find(p => p.nameEn === o.nameEn), ...o, onlineClassId: String(id) });
const teamsOf = g => S.onlineClasses.find(o => same(o.classGroupId, g.id) && o.nameEn === 'Microsoft Teams');
const sectionLink = (g, url) => ({ sectionId: g.sectionId, onlineClassUrl: url, fullUrl: url }); // OnlineClass
// MS Teams is not rebuilt: a generated meeting link is a unique text under a reserved test domain.
const teamsUrl = () => `https://teams.example.test/l/meetup-join/${crypto.randomUUID()}`;
// attendance
const COUNTS = { PRESENT: 'presentCount', LATE: 'lateCount', ABSENT: 'absentCount' };
const sessionsOf = g => S.attendances.filter(a => same(a.classGroupId, g.id)).sort(byNewest('checkedAt'));
const tally = entries => Object.fromEntries(Object.entries(COUNTS).map(([st, k]) => [k, entries.filter(e => e.status === st).length]));
const attendeeView = (studentId, extra) => {
  const s = find('students', studentId); // AttendanceClassMember
  return { ...pick(s, ['id', 'code', 'firstNameEn', 'firstNameTh', 'lastNameEn', 'lastNameTh', 'colorCode']), status: 'ABSENT', method: 'm', ...extra };
};
const attendanceSummary = g => {
  const all = sessionsOf(g).flatMap(a => a.members),
    t = tally(all),
    pct = n => (all.length ? Math.round((n / all.length) * 1000) / 10 : 0);
  return {
    presentPercent: pct(t.presentCount),
    latePercent: pct(t.lateCount),
    absentPercent: pct(t.absentCount),
    classes: sessionsOf(g).map(a => ({ id: a.id, name: a.name, checkedAt: a.checkedAt, status: '', ...tally(a.members) }))
  };
};
const memberInfo = g => g.studentIds.map(id => attendeeView(id, tally(sessionsOf(g).flatMap(a => a.members.filter(m => same(m.studentId, id))))));
const markList = (g, body) => {
  need(Array.isArray(body), 'The body must be a list of members');
  return body
    .map(m => ({ studentId: +(m.studentId ?? m.id), status: m.status || 'PRESENT', method: m.method || 'm' }))
    .filter(m => g.studentIds.some(id => same(id, m.studentId)));
};
const sessionMembers = (g, a) => ({
  students: g.studentIds.map(id => {
    const m = a && a.members.find(x => same(x.studentId, id));
    return attendeeView(id, m ? { status: m.status, method: m.method } : {});
  })
});
const withdrawalView = w => {
  const s = find('students', w.studentId); // WithdrawalClassMember
  return { ...pick(s, ['id', 'code', 'fullNameEn', 'fullNameTh', 'gender']), cardImage: s.cardImageUrl, ...pick(w, ['reason', 'status', 'updatedAt']) };
};
const decide = (ctx, status) => {
  const g = groupOf(ctx, ctx.params.id),
    sid = ctx.body.studentId;
  const w =
    S.withdrawals.find(x => same(x.classGroupId, g.id) && same(x.studentId, sid) && x.status === 'PENDING') ||
    fail(404, `No pending withdrawal request of student ${sid}`);
  Object.assign(w, { status, decisionReason: ctx.body.reason || '', updatedAt: now() });
  if (status === 'WITHDRAWN') g.studentIds = g.studentIds.filter(id => !same(id, sid));
  return `Request ${status === 'WITHDRAWN' ? 'approved' : 'rejected'}`;
};
const sharedClass = x =>
  pick(x, ['classGroupSectionId', 'sectionId', 'courseCode', 'courseNameEn', 'courseNameTh', 'sectionNumber', 'isMainSection', 'isSelected']);
const byCurriculum = list =>
  Object.entries(list.reduce((m, x) => ((m[x.curriculumYear] = m[x.curriculumYear] || []).push(sharedClass(x)), m), {})).map(([curriculumYear, sections]) => ({
    curriculumYear,
    sections
  }));
const sharedOf = g => S.sharedSections.filter(x => same(x.classGroupId, g.id));
const sharedGroup = (g, ctx) => ({ classGroup: groupView(g, ctx), curriculum: byCurriculum(sharedOf(g).filter(x => x.isSelected)) }); // ShareSectionClassGroup
// appointments
const slotView = s => ({
  ...s,
  colorCode: { AVAILABLE: '#43A047', BOOKED: '#1E88E5', COMPLETED: '#757575', ABSENT: '#E53935', CANCELLED: '#9E9E9E' }[s.status],
  bookedBy: s.studentId ? studentView(find('students', s.studentId)) : null
});
const sessionView = se => {
  const slots = S.slots.filter(s => same(s.sessionId, se.id));
  return { ...se, totalSlot: slots.length, bookedSlot: slots.filter(s => s.studentId).length, slots: slots.map(slotView) };
};
const appointmentOf = (ctx, id) => {
  const a = find('appointments', id);
  return same(a.instructorId, instructorOf(ctx).id) ? a : fail(403, `Appointment ${id} is not yours`);
};
const minutes = t => {
  const [h, m] = String(t).split(':').map(Number);
  return h * 60 + m;
};
const hhmmss = n => `${pad(Math.floor(n / 60))}:${pad(n % 60)}:00`; // toAppointmentTime drops the seconds
// flags and courses
const flaggedCourses = (studentId, semesterId) =>
  S.flaggedCourses
    .filter(f => same(f.studentId, studentId) && match(semesterId, f.semesterId))
    .map(f => ({ ...course(f.courseId), creditSum: course(f.courseId).credit, flaggedId: f.id, isFlagged: true, flaggedType: f.flaggedType, semesterId: f.semesterId }));
const coursesWithFlags = (studentId, semesterId) =>
  S.courses.map(c => {
    const f = S.flaggedCourses.find(x => same(x.courseId, c.id) && same(x.studentId, studentId) && match(semesterId, x.semesterId));
    return {
      ...c,
      isFlagged: !!f,
      flaggedType: f ? f.flaggedType : null,
      flaggedId: f ? f.id : null,
      sections: S.sections.filter(s => same(s.courseId, c.id) && match(semesterId, s.semesterId)).map(s => sectionView(s, studentId))
    };
  });
// events and payments
// Event; each ticket type tells how many tickets are left
const eventView = ({ tickets, staffUserIds, menus, ...e }, ctx) => ({
  ...e,
  ticketTypes: e.ticketTypes.map(t => ({ ...t, quantityAvailable: t.quantity - tickets.filter(x => same(x.ticketTypeId, t.id)).length })),
  isJoined: tickets.some(t => t.userId === ctx.user.userId)
});
const paymentsOf = ctx => S.payments.filter(p => same(p.studentId, ctx.user.studentId));
const paymentOf = (ctx, id) => paymentsOf(ctx).find(p => same(p.orderId, id)) || fail(404, `Payment ${id} not found`);
const tuition = p => {
  const sem = find('semesters', p.semesterId);
  return {
    ...p,
    semester: sem.term,
    term: sem.term,
    year: sem.academicYear,
    nameEn: semesterName(sem),
    nameTh: semesterName(sem),
    status: p.paymentStatus,
    totalAsFloat: p.totalAmount,
    totalAsString: p.totalAmountAsString,
    amountAsFloat: p.totalAmount,
    amountAsString: p.totalAmountAsString,
    isScholarship: false,
    paymentOptions: []
  };
};
// A payment gateway is not rebuilt here: checkout starts nothing, so every order stays unpaid.
const unpaidCheckout = (p, gatewayCode) => ({
  orderId: p ? p.orderId : 0,
  gatewayCode: gatewayCode || '',
  requestUrl: '',
  paymentStatus: p ? p.paymentStatus : 'AVAILABLE'
});
// BillPayment; the barcode request names its own due date and amount
const bill = (p, b = {}, amount = +b.amount || (p ? p.totalAmount : 0)) => ({
  reference1: p ? String(p.orderId) : '',
  reference2: p ? p.orderNumber : '',
  dueDate: b.dueDate || rel('@7d'),
  amount,
  barcode: p ? `|0000000000000\r${p.orderNumber}\r${p.orderId}\r${Math.round(amount * 100)}` : '',
  qrCodeContent: p ? p.orderNumber : ''
});
const walletUnavailable = () => ({ responseCode: 'E01', responseDescription: 'The e-wallet service is not available on this server', redirectUrl: '' });
const plansOf = (ctx, semesterId) => S.plans.filter(p => same(p.studentId, ctx.user.studentId) && same(p.semesterId, semesterId));
const planView = p => ({
  ...p,
  registrationCredit: p.courseIds.reduce((n, id) => n + course(id).credit, 0),
  courses: p.courseIds.map(course),
  schedules: p.sectionIds.length ? [{ sectionIds: p.sectionIds, hasExamConflicted: false, isFavorite: p.isFavorite }] : [],
  hasFavoriteSchedule: p.isFavorite,
  hasExamConflict: false
});
const planOf = (ctx, id) => {
  const p = find('plans', id);
  return same(p.studentId, ctx.user.studentId) ? p : fail(403, `Plan ${id} is not yours`);
};
// RegisterSchedule
const registerCheck = (s, ids, before = s.registrationSectionIds) => {
  const rc = id => ({ ...sectionView(find('sections', id), s.id) });
  return {
    addedCourses: ids.filter(i => !before.includes(i)).map(rc),
    retainedCourses: ids.filter(i => before.includes(i)).map(rc),
    deletedCourses: before.filter(i => !ids.includes(i)).map(rc)
  };
};
const idsOf = v => (Array.isArray(v) ? v : []).map(Number);

// ---- routes ----
const routes = [];
// spec: 'METHOD path|METHOD path', path segments ':name' are parameters; pub = no token needed; a
// handler marked { env: true } answers the v3 envelope on a v1 path, one marked { bare: true } the
// bare entity on a v3 path (where the app reads the body itself as the entity)
const on = (spec, fn, pub = false) =>
  spec.split('|').forEach(s => {
    const [method, p] = s.trim().split(/\s+/),
      keys = [];
    const re = new RegExp(`^${p.replace(/:(\w+)/g, (_, k) => (keys.push(k), '([^/]+)'))}$`);
    routes.push({ method, re, keys, fn, pub });
  });

// sign-in
on('GET v1/instructors/appsettings/minimum_version|GET v1/appsettings/minimum_version|GET v1/guardians/appsettings/minimum_version', () => S.appVersion, true);
const login = ({ body }) => {
  const u = S.users.find(x => x.username === body.username);
  // 400, not 401: Java's HttpURLConnection (the app's HTTP under the tests) drops the body of a
  // 401 answer to a POST, and the app shows this message from the body.
  if (!u || u.password !== body.password) fail(400, 'The username or password is incorrect');
  return issue(u);
};
on('POST v1/accounts/login|POST v2/accounts/login', login, true);
// ADFS is a sign-in service, not rebuilt: its token endpoint hands out a code-bound token, and
// login_adfs signs in the named account without a password, as ADFS would already have checked it.
on(
  'POST adfs/oauth2/token',
  ({ body }) => ({ access_token: crypto.randomBytes(24).toString('hex'), token_type: 'bearer', expires_in: 3600, scope: body.scope || '' }),
  true
);
on(
  'POST v1/accounts/login_adfs|POST v2/accounts/login_adfs',
  ({ body }) => issue(S.users.find(x => x.username === body.username) || fail(401, 'Unknown account')),
  true
);
on(
  'POST v1/accounts/tokens/refresh',
  ({ body }) => {
    const r = refreshTokens.get(body.refreshToken);
    if (!r || (body.userId && body.userId !== r.userId)) fail(403, 'The refresh token is not valid; sign in again');
    refreshTokens.delete(body.refreshToken);
    return issue(userById(r.userId));
  },
  true
);
on(
  'POST v1/accounts/logout',
  ({ req, body }) => (revoke(bare(req.headers.authorization)), (S.devices = S.devices.filter(d => d.uuid !== body.uuid)), 'Signed out')
);
on('POST v1/accounts/change_password', ({ user, body }) => {
  if (body.currentPassword !== user.password) fail(400, 'The current password is incorrect');
  need(body.newPassword && body.newPassword === body.confirmPassword, 'The new passwords do not match');
  user.password = body.newPassword;
  return 'Password changed';
});
const settingView = u => ({
  userId: u.userId,
  setting: JSON.stringify(u.setting),
  acceptedTermAndConditionAt: u.acceptedTermAndConditionAt,
  acceptedPrivacyPolicyAt: u.acceptedPrivacyPolicyAt,
  isBetaUser: u.isBetaUser,
  isElectionVoted: u.isElectionVoted,
  examinationRemark: u.examinationRemark,
  sponsorLogoUrl: u.sponsorLogoUrl,
  quickPayIconImageUrl: u.quickPayIconImageUrl
});
on('GET v1/accounts/settings', ({ user }) => settingView(user));
on('POST v1/accounts/setting', ({ user, body }) => {
  const setting = typeof body.setting === 'string' ? JSON.parse(body.setting) : body.setting;
  need(setting && typeof setting === 'object', 'setting must be a UserSetting');
  Object.assign(user.setting, setting);
  return ok('Setting saved');
});
on('GET v1/appsettings/terms', () => S.terms, true);
on('GET v1/appsettings/privacy_policy', () => S.privacyPolicy, true);
on('GET v1/accounts/accept_terms', ({ user }) => ((user.acceptedTermAndConditionAt = user.acceptedPrivacyPolicyAt = now()), 'Terms accepted'));
on('POST v1/notifications/register', ({ user, body }) => {
  need(body.uuid && body.token, 'uuid and token are required');
  S.devices = S.devices.filter(d => d.uuid !== body.uuid);
  S.devices.push({ userId: user.userId, uuid: body.uuid, platform: body.platform, token: body.token, registeredAt: now() });
  return ok('Device registered');
});
on('POST v1/notifications/unregister', ({ body }) => ((S.devices = S.devices.filter(d => d.uuid !== body.uuid)), ok('Device unregistered')));
on('GET v1/instructors/me', ctx => instructorView(instructorOf(ctx)));
on('POST v1/instructors/update_profile', ctx => {
  const i = instructorOf(ctx),
    b = ctx.body;
  Object.assign(i, {
    room: b.officeRoom ?? i.room,
    officePhone: b.officePhone ?? i.officePhone,
    instructorEmail: b.instructorEmail ?? i.instructorEmail,
    personalEmail: b.personalEmail ?? i.personalEmail,
    personalPhone: b.personalPhone ?? i.personalPhone
  });
  return instructorView(i);
});
on('POST v1/files/upload/profile', ctx => {
  const f = (ctx.files || [])[0] || fail(400, 'ProfileImage is required');
  return { url: (person(ctx.user.userId).profileImageUrl = store(f)) };
});
on('DELETE v1/files/profile', ctx => ((person(ctx.user.userId).profileImageUrl = ''), 'Profile image deleted'));

// today, menu, news, announcements, calendar, inbox, settings
on('GET v1/todays', () => ({ today: now(), date: now() }));
on('GET v1/instructors/menus|GET v2/instructors/menus|GET v2/menus|GET v1/students/menus', ({ user }) => menuOf(S.menus[user.role] || S.menus.S));
on('GET v1/instructors/advisees/menus', () => menuOf(S.menus.advisee));
on('GET v1/guardians/menus', () => S.menus.G.map(menu));
on('GET v1/guardians/students/menus', () => menuOf(S.menus.G));
const activeAnnouncements = () => S.announcements.filter(a => a.startedAt <= now() && now() <= a.expiredAt).sort(byNewest('startedAt'));
on('GET v1/announcements/today', () =>
  S.channels
    .map(({ id, isSubscribed, ...c }) => ({ ...c, channelId: String(id), announcements: activeAnnouncements().filter(a => same(a.channelId, id)) }))
    .filter(c => c.announcements.length)
);
on('GET v1/announcements', () => activeAnnouncements());
on('GET v1/announcements/:id', ({ params }) => find('announcements', params.id));
// NewsDetail: content is its blocks as JSON text
const newsOf = level => S.news.filter(n => !level || n.level === level).sort(byNewest('startedAt')).map(n => ({ ...n, content: JSON.stringify(n.content) }));
on('GET v3/news', ({ query }) => page(newsOf(query.level), query.page));
on('GET v3/news/today', () => S.newsLevels.map(l => ({ ...l, news: newsOf(l.level).slice(0, 5) })));
on('GET v3/news/:id', ({ params }) => newsOf().find(n => same(n.id, params.id)) || fail(404, `news ${params.id} not found`));
// AcademicCalendar: one record a month its events touch, with a 1-based month as AcademicCalendarBlockView reads it
const months = c => [...new Set(c.events.flatMap(e => [e.startedAt, e.endedAt].map(d => d.slice(0, 7))))].sort();
on('GET v1/instructors/calendars|GET v1/calendars', () =>
  S.calendars.flatMap(c =>
    months(c).map(m => ({ ...c, id: `${c.id}-${m}`, year: +m.slice(0, 4), month: +m.slice(5), events: c.events.filter(e => e.startedAt.slice(0, 7) <= m && m <= e.endedAt.slice(0, 7)) }))
  )
);
on('GET v1/instructors/calendars/today|GET v1/calendars/today', () =>
  S.calendars.map(c => ({ ...c, events: c.events.filter(e => day(e.startedAt) <= day(now()) && day(now()) <= day(e.endedAt)) }))
);
on('GET v3/notifications', ({ user, query }) => page(S.notifications.filter(n => n.userId === user.userId).sort(byNewest('createdAt')), query.page));
on('GET v1/notifications/channels', () =>
  S.channels.map(c => ({
    id: String(c.id),
    titleEn: c.channelEn,
    titleTh: c.channelTh,
    titleCn: c.channelCn,
    descriptionEn: '',
    descriptionTh: '',
    descriptionCn: '',
    isEnabled: true,
    isChecked: c.isSubscribed
  }))
);
on('POST v1/notifications/subscribe', ({ body }) => {
  const c = find('channels', body.channelId);
  c.isSubscribed = body.isChecked === true || body.isChecked === 'true';
  return { channelId: String(c.id), isChecked: c.isSubscribed };
});
on('GET v1/nationalities', () => S.nationalities, true);

// classes: groups, posts, comments, likes, members, online classes, withdrawal, attendance, shared sections
const myGroups = ctx =>
  S.classGroups.filter(
    g =>
      same(g.semesterId, currentSemester().id) &&
      (g.instructorIds.some(i => same(i, ctx.user.instructorId)) || g.studentIds.some(i => same(i, ctx.user.studentId)))
  );
on('GET v3/classgroups|GET v1/classes', ctx => {
  const sem = currentSemester();
  return { semesterId: sem.id, semester: String(sem.term), year: sem.academicYear, classGroups: myGroups(ctx).map(g => groupView(g, ctx)) };
});
on('GET v1/classes/online_classes', ctx =>
  myGroups(ctx).map(g => {
    const t = teamsOf(g);
    return sectionLink(g, t && t.isShown ? t.url : null);
  })
);
on('GET v3/classgroups/:id|GET v1/classes/:id', ctx => groupView(groupOf(ctx, ctx.params.id), ctx));
on('GET v3/classgroups/:id/members|GET v1/classes/:id/members', ctx => members(groupOf(ctx, ctx.params.id)));
on('GET v3/classgroups/:id/posts|GET v1/classes/:id/posts', ctx =>
  postsOf(groupOf(ctx, ctx.params.id))
    .sort(byNewest('createdAt'))
    .map(p => postView(p, ctx))
);
on('GET v3/posts/:id|GET v1/posts/:id', ctx => postView(postOf(ctx, ctx.params.id), ctx));
const createPost = ctx => {
  const bySection = ctx.body.sectionId != null && S.classGroups.find(x => same(x.sectionId, ctx.body.sectionId));
  const g = groupOf(ctx, bySection ? bySection.id : ctx.body.classGroupId),
    message = String(ctx.body.message || '').trim(),
    attachments = attachmentsFrom(ctx.files);
  need(message || attachments.length, 'A post needs a message or an attachment');
  add('posts', {
    classGroupId: g.id,
    userId: ctx.user.userId,
    message,
    attachments,
    isActive: String(ctx.body.isActive) !== 'false',
    createdAt: now(),
    updatedAt: now(),
    likedBy: [],
    seenBy: [ctx.user.userId]
  });
  return ok('Post created');
};
on('POST v3/posts/create|POST v1/posts/create', createPost);
on('POST v3/posts/edit|POST v1/posts/edit', ctx => {
  const p = postOf(ctx, ctx.body.postId);
  if (p.userId !== ctx.user.userId) fail(403, 'Only the author can edit a post');
  const kept = ctx.body.existingAttachments ? JSON.parse(ctx.body.existingAttachments) : p.attachments;
  Object.assign(p, {
    message: String(ctx.body.message ?? p.message),
    attachments: [...kept.map(({ name, type, url }) => ({ name, type, url })), ...attachmentsFrom(ctx.files)],
    updatedAt: now()
  });
  return ok('Post edited');
});
on('DELETE v3/posts/:id|DELETE v1/posts/:id', ctx => {
  const p = postOf(ctx, ctx.params.id);
  if (p.userId !== ctx.user.userId && !ctx.user.instructorId) fail(403, 'Only the author can delete a post');
  S.posts = S.posts.filter(x => x !== p);
  S.comments = S.comments.filter(c => !same(c.postId, p.id));
  return ok('Post deleted');
});
on('GET v3/posts/:id/comments|GET v1/posts/:id/comments', ctx =>
  S.comments.filter(c => same(c.postId, postOf(ctx, ctx.params.id).id)).map(c => postView(c, ctx))
);
on('GET v3/posts/:id/liked_by|GET v1/posts/:id/liked_by', ctx => postOf(ctx, ctx.params.id).likedBy);
on('GET v3/posts/:id/seen_by|GET v1/posts/:id/seen_by', ctx => postOf(ctx, ctx.params.id).seenBy);
on('POST v1/posts/:id/read|POST v3/posts/:id/read', ctx => {
  const p = postOf(ctx, ctx.params.id);
  if (!p.seenBy.includes(ctx.user.userId)) p.seenBy.push(ctx.user.userId);
  return ok('Read');
});
on('GET v3/classgroups/:id/online_classes|GET v2/classes/:id/online_classes', ctx =>
  S.onlineClasses.filter(o => same(o.classGroupId, groupOf(ctx, ctx.params.id).id)).map(onlineView)
);
on('GET v1/classes/:id/onlineclass', ctx => {
  const g = groupOf(ctx, ctx.params.id),
    t = teamsOf(g);
  return sectionLink(g, t && t.isShown ? t.url : null);
});
on('GET v3/classgroups/:id/online_class/microsoft_team_url|GET v2/classes/:id/online_class/microsoft_team_url', ctx =>
  sectionLink(groupOf(ctx, ctx.params.id), teamsUrl())
);
// PlatformOnlineClass edit: v3 names the class group, v2 its section
on('POST v3/classgroups/:id/online_class/:oid/update|POST v2/classes/:sid/online_class/:oid/update', ctx => {
  const bySection = ctx.params.sid && (S.classGroups.find(x => same(x.sectionId, ctx.params.sid)) || fail(404, `No class of section ${ctx.params.sid}`));
  const g = groupOf(ctx, bySection ? bySection.id : ctx.params.id),
    o = find('onlineClasses', ctx.params.oid),
    b = ctx.body;
  if (!same(o.classGroupId, g.id)) fail(404, `Online class ${o.id} is not in class group ${g.id}`);
  if (b.isShown && !b.url) fail(400, 'A shown online class needs a URL');
  Object.assign(o, { displayName: b.displayName ?? o.displayName, url: b.url ?? o.url, isGeneratedUrl: !!b.isGeneratedUrl, isShown: !!b.isShown });
  return 'Online class saved';
});
on('POST v1/classes/:id/onlineclass/update', ctx => {
  const g = groupOf(ctx, ctx.params.id),
    on_ = ctx.body.isMSTeamEnabled === true || ctx.body.isMSTeamEnabled === 'true';
  let t = teamsOf(g);
  if (!t) t = add('onlineClasses', { classGroupId: g.id, nameEn: 'Microsoft Teams', displayName: '', url: '', isShown: false, isGeneratedUrl: false });
  Object.assign(t, { isShown: on_, url: on_ && !t.url ? teamsUrl() : t.url, isGeneratedUrl: on_ || t.isGeneratedUrl });
  return on_ ? 'Microsoft Teams enabled' : 'Microsoft Teams disabled';
});
on('GET v3/classgroups/:id/withdrawal/students', ctx =>
  S.withdrawals.filter(w => same(w.classGroupId, groupOf(ctx, ctx.params.id).id) && w.status === 'PENDING').map(withdrawalView)
);
on('GET v3/classgroups/:id/withdrawal/students/count', ctx => {
  const n = S.withdrawals.filter(w => same(w.classGroupId, groupOf(ctx, ctx.params.id).id) && w.status === 'PENDING').length;
  return { requestCount: n };
});
on('POST v3/classgroups/:id/withdrawal/students/approve', ctx => decide(ctx, 'WITHDRAWN'));
on('POST v3/classgroups/:id/withdrawal/students/reject', ctx => decide(ctx, 'REJECTED'));
on('GET v3/classgroups/:id/attendants|GET v1/classes/:id/attendants', ctx => attendanceSummary(groupOf(ctx, ctx.params.id)));
on('GET v3/classgroups/:id/attendants/members|GET v1/classes/:id/attendants/members', ctx => sessionMembers(groupOf(ctx, ctx.params.id), null));
on('GET v3/classgroups/:id/attendants/members/info|GET v1/classes/:id/attendants/members/info', ctx => memberInfo(groupOf(ctx, ctx.params.id)));
on('GET v3/classgroups/:id/attendants/otp', ctx => {
  const g = groupOf(ctx, ctx.params.id);
  return (g.otp = String(crypto.randomInt(0, 1e6)).padStart(6, '0'));
});
on('POST v3/classgroups/:id/attendants/check|POST v1/classes/:id/attendants/check', ctx => {
  const g = groupOf(ctx, ctx.params.id),
    list = markList(g, ctx.body);
  const a = add('attendances', {
    classGroupId: g.id,
    name: `Week ${sessionsOf(g).length + 1}`,
    checkedAt: now(),
    members: g.studentIds.map(id => list.find(m => same(m.studentId, id)) || { studentId: id, status: 'ABSENT', method: 'm' })
  });
  return String(a.id);
});
on('GET v3/classgroups/:id/attendants/:aid|GET v3/classgroups/:id/attendants/:aid/members|GET v1/classes/:id/attendants/:aid', ctx => {
  const g = groupOf(ctx, ctx.params.id),
    a = find('attendances', ctx.params.aid);
  return same(a.classGroupId, g.id) ? sessionMembers(g, a) : fail(404, `Attendance ${a.id} is not in class group ${g.id}`);
});
on('POST v3/classgroups/:id/attendants/:aid/edit|POST v1/classes/:id/attendants/:aid/edit', ctx => {
  const g = groupOf(ctx, ctx.params.id),
    a = find('attendances', ctx.params.aid);
  if (!same(a.classGroupId, g.id)) fail(404, `Attendance ${a.id} is not in class group ${g.id}`);
  for (const m of markList(g, ctx.body))
    Object.assign(a.members.find(x => same(x.studentId, m.studentId)) || (a.members.push({ studentId: m.studentId }), a.members.at(-1)), m);
  return String(a.id);
});
on('GET v3/classgroups/:id/shared_sections', ctx =>
  sharedOf(groupOf(ctx, ctx.params.id))
    .filter(x => x.isSelected)
    .map(sharedClass)
);
on('GET v3/classgroups/:id/sharesections', ctx => {
  const g = groupOf(ctx, ctx.params.id);
  return { messageEN: '', messageTH: '', isShareGroupEditable: !!ctx.user.instructorId, curriculum: byCurriculum(sharedOf(g).filter(x => x.isSelected)) };
});
on('GET v3/classgroups/:id/sharesections/options', ctx => ({ curriculum: byCurriculum(sharedOf(groupOf(ctx, ctx.params.id))) }));
on('PUT v3/classgroups/:id/sharesections/add', ctx => {
  const g = groupOf(ctx, ctx.params.id),
    want = (ctx.body.sections || []).map(x => String(x && typeof x === 'object' ? (x.classGroupSectionId ?? x.sectionId) : x));
  sharedOf(g).forEach(x => {
    if (want.includes(x.classGroupSectionId) || want.includes(String(x.sectionId))) x.isSelected = true;
  });
  g.isSharedSection = sharedOf(g).some(x => x.isSelected);
  return sharedGroup(g, ctx);
});
on('PUT v3/classgroups/:id/sharesections/main/:sid', ctx => {
  const g = groupOf(ctx, ctx.params.id);
  sharedOf(g).forEach(x => (x.isMainSection = x.classGroupSectionId === ctx.params.sid));
  return sharedGroup(g, ctx);
});
on('DELETE v3/classgroups/:id/sharesections/:sid', ctx => {
  const g = groupOf(ctx, ctx.params.id),
    x = sharedOf(g).find(s => s.classGroupSectionId === ctx.params.sid) || fail(404, 'Section not shared');
  x.isSelected = false;
  g.isSharedSection = sharedOf(g).some(s => s.isSelected);
  return sharedGroup(g, ctx);
});

// advisees and advising
on('GET v1/instructors/academic_status', () => S.academicStatuses);
on('GET v1/instructors/advisees', ctx => {
  const mine = S.students.filter(s => same(s.advisorId, instructorOf(ctx).id));
  return [...new Set(mine.map(s => s.batchCode))].map(batch => ({ batch, students: mine.filter(s => s.batchCode === batch).map(studentView) }));
});
on('GET v1/instructors/advisees/:id/info', ctx => studentView(advisee(ctx, ctx.params.id)));
on('GET v1/instructors/advisees/:id/status', ctx => ({ ...advisee(ctx, ctx.params.id).advising, semester: S.semesters.find(x => x.isAdvisingSemester) }));
on('POST v1/instructors/advisees/:id/status/edit', ctx => {
  const a = advisee(ctx, ctx.params.id).advising;
  for (const k of Object.keys(a)) if (k in ctx.body) a[k] = ctx.body[k] === true || ctx.body[k] === 'true';
  return ok('Advising status saved');
});
on('GET v1/instructors/advisees/:id/grade_by_semester', ctx => gradeBySemester(advisee(ctx, ctx.params.id)));
// the app reads this v1 path through its V3 reader (getCurriculumV3), so it answers the V3 envelope
on('GET v1/instructors/advisees/:id/grade_by_curriculum', Object.assign(ctx => curriculumOf(advisee(ctx, ctx.params.id)), { env: true }));
on('GET v1/instructors/advisees/:id/schedules/current_semester', ctx => {
  const s = advisee(ctx, ctx.params.id);
  return enrollment(currentSemester(), sectionsOf(s.sectionIds), s.id);
});
on('GET v3/instructors/advisees/:id/schedules', ctx => {
  const s = advisee(ctx, ctx.params.id);
  return enrollment(ctx.query.termId ? find('semesters', ctx.query.termId) : currentSemester(), sectionsOf(s.sectionIds), s.id);
});
on('GET v1/instructors/advisees/:id/current_examination', ctx => examsOf(advisee(ctx, ctx.params.id)));
// payment is allowed as the advisor set it, as in the payment request below
on('GET v1/instructors/advisees/:id/registrations/result', ctx => {
  const s = advisee(ctx, ctx.params.id);
  return {
    ...enrollment(S.semesters.find(x => x.isRegistrationSemester), sectionsOf(s.registrationSectionIds), s.id),
    isPaymentAllowed: s.advising.isPaymentAllowed
  };
});
on('GET v1/instructors/advisees/:id/courses', ctx => coursesWithFlags(advisee(ctx, ctx.params.id).id, ctx.query.semesterId));
const logView = l => {
  const i = find('instructors', l.instructorId);
  return { instructor: advisorView(i), instructorProfileImageUrl: i.profileImageUrl, ...pick(l, ['message', 'updatedAt']) }; // AdvisingLog
};
on('GET v1/instructors/advisees/:id/log', ctx =>
  S.advisingLogs
    .filter(l => same(l.studentId, advisee(ctx, ctx.params.id).id))
    .sort(byNewest('createdAt'))
    .map(logView)
);
on('POST v1/instructors/advisees/log/create', ctx => {
  const s = advisee(ctx, ctx.body.studentId),
    message = String(ctx.body.message || '').trim();
  need(message, 'The message is empty');
  add('advisingLogs', { studentId: s.id, instructorId: instructorOf(ctx).id, message, createdAt: now(), updatedAt: now() });
  return ok('Log saved');
});
on('POST v1/instructors/advisees/:id/log/edit', ctx => {
  const s = advisee(ctx, ctx.params.id),
    l = find('advisingLogs', ctx.body.Id ?? ctx.body.id);
  if (!same(l.studentId, s.id)) fail(404, `Log ${l.id} is not about student ${s.id}`);
  Object.assign(l, { message: String(ctx.body.message || l.message), updatedAt: now() });
  return ok('Log saved');
});
on('GET v1/courses/flagged', ctx => advisingInfo(advisee(ctx, ctx.query.studentId), ctx.query.semesterId));
on('POST v1/courses/:cid/flagged', ctx => {
  const c = course(ctx.params.cid),
    s = advisee(ctx, ctx.body.studentId),
    semesterId = +ctx.body.semesterId || S.semesters.find(x => x.isRegistrationSemester).id;
  need(ctx.body.flaggedType, 'flaggedType is required');
  const old = S.flaggedCourses.find(f => same(f.courseId, c.id) && same(f.studentId, s.id) && same(f.semesterId, semesterId));
  return old
    ? Object.assign(old, { flaggedType: ctx.body.flaggedType })
    : add('flaggedCourses', { studentId: s.id, semesterId, courseId: c.id, flaggedType: ctx.body.flaggedType });
});
on('DELETE v1/courses/flagged/:id', ctx => {
  const f = find('flaggedCourses', ctx.params.id);
  advisee(ctx, f.studentId);
  S.flaggedCourses = S.flaggedCourses.filter(x => x !== f);
  return ok('Flag removed');
});
// PlannedCourse: one course of a semester with its sections, as the signed-in student plans it
const planned = (ctx, semesterId, courseId, selectedSectionIds = []) => {
  const c = coursesWithFlags(ctx.user.studentId, semesterId).find(x => same(x.id, courseId)) || fail(404, `courses ${courseId} not found`);
  return {
    course: c,
    isPaid: false,
    flaggedType: c.flaggedType || '',
    sectionAvailableCount: c.sections.filter(x => !x.isClosed).length,
    selectedSectionIds,
    corequisiteCourses: [], // no course here has a corequisite
    isRegraded: false
  };
};
on('GET v1/plans/semester/:sid/courses/:cid|GET v2/plans/semester/:sid/courses/:cid', ctx => planned(ctx, ctx.params.sid, ctx.params.cid));

// appointments
on('GET v1/instructors/appointments', ctx =>
  S.appointments
    .filter(a => same(a.instructorId, instructorOf(ctx).id))
    .map(({ instructorId, ...a }) => ({ ...a, totalSession: S.sessions.filter(s => same(s.appointmentId, a.id)).length }))
);
on('GET v1/instructors/appointments/:id/sessions', ctx =>
  S.sessions
    .filter(s => same(s.appointmentId, appointmentOf(ctx, ctx.params.id).id))
    .sort((a, b) => a.date.localeCompare(b.date))
    .map(sessionView)
);
on('POST v1/instructors/appointments/:id/sessions/create', ctx => {
  const a = appointmentOf(ctx, ctx.params.id),
    b = ctx.body,
    start = minutes(b.startTime),
    end = minutes(b.endTime),
    step = +b.interval;
  need(/^\d{4}-\d\d-\d\d/.test(b.advisingDate || ''), 'advisingDate must start yyyy-MM-dd');
  need(start < end && step > 0 && (end - start) % step === 0, 'The time range must split into whole intervals');
  const se = add('sessions', { appointmentId: a.id, date: `${day(b.advisingDate)}T00:00:00`, startTime: hhmmss(start), endTime: hhmmss(end), interval: step });
  for (let t = start; t < end; t += step) add('slots', { sessionId: se.id, startTime: hhmmss(t), endTime: hhmmss(t + step), status: 'AVAILABLE', studentId: null });
  return 'Session created';
});
const sessionOf = ctx => {
  const a = appointmentOf(ctx, ctx.params.id),
    se = find('sessions', ctx.params.sid);
  return same(se.appointmentId, a.id) ? se : fail(404, `Session ${se.id} is not in appointment ${a.id}`);
};
on('GET v1/instructors/appointments/:id/sessions/:sid|GET v1/instructors/appointments/:id/sessions/:sid/slots', ctx => {
  const v = sessionView(sessionOf(ctx));
  return ctx.req.url.includes('/slots') ? v.slots : v;
});
on('POST v1/instructors/appointments/:id/sessions/:sid/slots/status', ctx => {
  const se = sessionOf(ctx),
    status = ctx.body.status,
    ids = idsOf(ctx.body.slotIds);
  need(['AVAILABLE', 'BOOKED', 'COMPLETED', 'ABSENT', 'CANCELLED'].includes(status), `Unknown slot status ${status}`);
  const slots = S.slots.filter(s => same(s.sessionId, se.id) && ids.includes(+s.id));
  need(slots.length === ids.length && ids.length, 'Unknown slot ids');
  slots.forEach(s => Object.assign(s, { status }, status === 'AVAILABLE' || status === 'CANCELLED' ? { studentId: null } : {}));
  return 'Status updated';
});
on('GET v1/students/advisings/appointments/:id/sessions', ({ params }) => S.sessions.filter(s => same(s.appointmentId, params.id)).map(sessionView));
const slotFor = b => {
  const sl = find('slots', b.slotId);
  return same(sl.sessionId, b.sessionId) ? sl : fail(404, 'The slot is not in that session');
};
on('POST v1/students/advisings/appointments/book', ctx => {
  const s = studentOf(ctx),
    sl = slotFor(ctx.body);
  if (sl.status !== 'AVAILABLE') fail(409, 'The slot is already taken');
  Object.assign(sl, { status: 'BOOKED', studentId: s.id });
  return 'Booked';
});
on('POST v1/students/advisings/appointments/cancel', ctx => {
  const s = studentOf(ctx),
    sl = slotFor(ctx.body);
  if (!same(sl.studentId, s.id)) fail(403, 'The slot is not booked by you');
  Object.assign(sl, { status: 'AVAILABLE', studentId: null });
  return 'Booking cancelled';
});

// instructor teaching
on('GET v1/instructors/schedules', ctx => enrollment(currentSemester(), teachingSections(instructorOf(ctx))));
on('GET v3/instructors/schedules|GET v3/schedules', ctx => {
  const sem = ctx.query.termId ? find('semesters', ctx.query.termId) : currentSemester();
  return ctx.user.instructorId
    ? enrollment(sem, teachingSections(instructorOf(ctx)))
    : enrollment(sem, sectionsOf(studentOf(ctx).sectionIds), ctx.user.studentId);
});
on('GET v1/courses/semester/:id', ctx => {
  const sem = find('semesters', ctx.params.id);
  return S.courses
    .filter(c => S.sections.some(s => same(s.courseId, c.id) && same(s.semesterId, sem.id)))
    .map(c => ({ ...c, sections: S.sections.filter(s => same(s.courseId, c.id) && same(s.semesterId, sem.id)).map(s => sectionView(s, ctx.user.studentId)) }));
});
on('GET v1/courses/:cid/semester/:sid', ctx =>
  S.sections.filter(s => same(s.courseId, course(ctx.params.cid).id) && same(s.semesterId, ctx.params.sid)).map(s => sectionView(s, ctx.user.studentId))
);
on('GET v1/courses/:id/prerequisites', ({ params }) => [{ courses: course(params.id).prerequisiteIds.map(course) }]);
on('GET v1/courses/:id/requisites', () => ({ coRequisite: [] })); // Requisite: no course here has a corequisite
on('GET v3/faculties', () => S.faculties); // MajorDeclarationOption
on('GET v3/departments', ({ query }) => S.departments.filter(d => !query.facultyId || same(d.facultyId, query.facultyId)));

// students (library screens)
on('GET v1/students/me', ctx => studentView(studentOf(ctx)));
on('GET v1/students/grade_by_semester', ctx => gradeBySemester(studentOf(ctx)));
on('GET v1/students/grade_by_curriculum', ctx => curriculumOf(studentOf(ctx)));
on('GET v1/students/classes/sections', ctx => studentOf(ctx).sectionIds);
on('GET v3/students/me/courses', ctx => enrollment(currentSemester(), sectionsOf(studentOf(ctx).sectionIds), ctx.user.studentId).courses);
on('GET v1/schedules/previous_semesters', ctx => {
  const s = studentOf(ctx);
  return S.semesters.filter(x => x.endedAt < now()).map(x => enrollment(x, sectionsOf(s.sectionIds), s.id));
});
on('GET v1/schedules/current_semester', ctx => {
  const s = studentOf(ctx);
  return enrollment(currentSemester(), sectionsOf(s.sectionIds), s.id); // EnrollmentSemester
});
on('GET v1/students/advising_info', ctx => advisingInfo(studentOf(ctx)));
on('GET v1/students/current_examination', ctx => examsOf(studentOf(ctx)));
on('GET v3/students/me/curriculum', ctx => curriculumOf(studentOf(ctx)));
on('PUT v3/students/me/contact', ctx => {
  const s = studentOf(ctx);
  Object.assign(s, { phoneNumber: ctx.body.phoneNumber ?? s.phoneNumber, email: ctx.body.email ?? s.email });
  return 'Contact updated';
});
// GradeEstimation: the app sends a course code and a grade; the course gives its names and credit
on('GET v1/students/grade_estimations', ctx =>
  S.gradeEstimations
    .filter(g => same(g.studentId, ctx.user.studentId))
    .map(g => (({ nameEn, nameTh, credit }) => ({ ...g, courseNameEn: nameEn, courseNameTh: nameTh, credit }))(S.courses.find(c => c.code === g.courseCode) || {}))
);
on('POST v1/students/grade_estimations', ctx => {
  need(Array.isArray(ctx.body), 'The body must be a list');
  S.gradeEstimations = [
    ...S.gradeEstimations.filter(g => !same(g.studentId, ctx.user.studentId)),
    ...ctx.body.map(g => ({ ...g, studentId: ctx.user.studentId }))
  ];
  return ok('Saved');
});
on('GET v3/students/me/withdrawal', ctx => {
  const s = studentOf(ctx),
    cur = enrollment(currentSemester(), sectionsOf(s.sectionIds), s.id);
  return {
    ...S.withdrawalSession,
    registeredCredit: cur.creditSum,
    courses: cur.courses.map(c => {
      const w = S.withdrawals.find(
        w => same(w.studentId, s.id) && w.status !== 'CANCELLED' && S.classGroups.some(g => same(g.id, w.classGroupId) && same(g.sectionId, c.sectionId))
      );
      return { ...c, registrationCredit: String(c.credit), status: w ? w.status : 'AVAILABLE', updatedAt: w && w.updatedAt }; // WithdrawalCourse
    })
  };
});
// the withdrawal rows send their section's id as courseId
const groupForSection = (s, sectionId) =>
  S.classGroups.find(g => same(g.sectionId, sectionId) && s.sectionIds.includes(g.sectionId)) || fail(404, `Not enrolled in section ${sectionId}`);
on('POST v3/students/me/withdrawal', ctx => {
  const s = studentOf(ctx),
    g = groupForSection(s, ctx.body.courseId);
  if (ctx.body.password !== ctx.user.password) fail(400, 'The password is incorrect');
  if (S.withdrawals.some(w => same(w.studentId, s.id) && same(w.classGroupId, g.id) && w.status === 'PENDING')) fail(409, 'A request is already pending');
  add('withdrawals', { classGroupId: g.id, studentId: s.id, reason: String(ctx.body.reason || ''), status: 'PENDING', updatedAt: now() });
  return 'Withdrawal requested';
});
on('POST v3/students/me/withdrawal/cancel', ctx => {
  const s = studentOf(ctx),
    g = groupForSection(s, ctx.body.courseId);
  const w = S.withdrawals.find(x => same(x.studentId, s.id) && same(x.classGroupId, g.id) && x.status === 'PENDING') || fail(404, 'No pending request');
  w.status = 'CANCELLED';
  return 'Withdrawal cancelled';
});
on('GET v3/petitions/major', ctx => S.petitions.find(p => same(p.studentId, ctx.user.studentId)) || { status: null, remark: '' });
on('POST v3/petitions/major', ctx => {
  const s = studentOf(ctx);
  S.petitions = S.petitions.filter(p => !same(p.studentId, s.id));
  S.petitions.push({
    studentId: s.id,
    status: 'PENDING',
    facultyId: +ctx.body.facultyId || null,
    departmentId: +ctx.body.departmentId || null,
    submittedAt: now(),
    updatedAt: now(),
    remark: ''
  });
  return 'Petition submitted';
});
on(
  'GET v3/students/bank_account',
  ctx => S.bankAccounts.find(b => same(b.studentId, ctx.user.studentId)) || { studentId: ctx.user.studentId, isEditable: true }
);
on('POST v3/students/bank_account', ctx => {
  const s = studentOf(ctx);
  S.bankAccounts = S.bankAccounts.filter(b => !same(b.studentId, s.id));
  S.bankAccounts.push({ ...ctx.body, studentId: s.id, acceptedAt: now(), isEditable: true });
  return 'Bank account saved';
});
on('POST v1/appsettings/personal_info', ctx => {
  const b = ctx.body;
  need(b.citizenId || b.passportNumber, 'A citizen id or passport number is required');
  studentOf(ctx).personalInformation = { citizenId: b.citizenId, passportNumber: b.passportNumber || null, issuedAt: b.issuedAt, expiredAt: b.expiredAt };
  return ok('Saved');
});
on('POST v3/students/update/billing_address', ctx => (Object.assign(studentOf(ctx), { billingAddress: ctx.body }), 'Billing address saved'));
on('GET v3/students/registrations/slots', () => ({ slots: S.registrationSlots }));
// each registration is logged with the sections it changed
const logsOf = ctx => S.registrationLogs.filter(l => same(l.studentId, ctx.user.studentId));
on('GET v3/students/registrations/logs', ctx => ({ logs: logsOf(ctx).map((l, i) => ({ ...pick(l, ['id', 'registeredAt', 'platform']), number: i + 1 })) }));
on('GET v3/students/registrations/logs/:id', ctx => {
  const l = logsOf(ctx).find(x => same(x.id, ctx.params.id)) || fail(404, `Registration ${ctx.params.id} not found`);
  return registerCheck(studentOf(ctx), l.after, l.before);
});
on('GET v3/students/me/graduation_plan', ctx => {
  const p = studentOf(ctx).graduationPlan; // CheckGraduationDTO
  return p
    ? { status: 'PENDING', title: `Graduation check requested for ${p.term}/${p.year}` }
    : { status: 'AVAILABLE', title: 'You can request a graduation check' };
});
on('POST v3/students/me/graduation_plan', ctx => ((studentOf(ctx).graduationPlan = ctx.body), 'Graduation check requested'));
on('GET v1/students/demo', ctx => studentView(studentOf(ctx)));

// planner and registration (student)
on('GET v1/plans/semester/:id', ctx =>
  plansOf(ctx, ctx.params.id)
    .filter(p => !p.isDraft)
    .map(planView)
);
on('GET v2/plans/semester/:id', ctx => ({
  plans: plansOf(ctx, ctx.params.id)
    .filter(p => !p.isDraft)
    .map(planView),
  draftPlans: plansOf(ctx, ctx.params.id)
    .filter(p => p.isDraft)
    .map(planView)
}));
const component = (ctx, p) => ({
  creditMin: 9,
  creditMax: 22,
  registeredSectionIds: studentOf(ctx).registrationSectionIds,
  advisingCourses: flaggedCourses(ctx.user.studentId, p.semesterId).map(c => planned(ctx, p.semesterId, c.id)),
  selectedCourses: p.courseIds.map(id =>
    planned(
      ctx,
      p.semesterId,
      id,
      p.sectionIds.filter(x => same(find('sections', x).courseId, id))
    )
  )
});
on('GET v1/plans/semester/:id/components', ctx =>
  component(ctx, plansOf(ctx, ctx.params.id)[0] || { semesterId: ctx.params.id, courseIds: [], sectionIds: [] })
);
// the plan being modified, as a component of the sections it holds
on('POST v1/plans/semester/:id/components', ctx => {
  const sectionIds = idsOf(ctx.body.sectionIds);
  return component(ctx, { semesterId: ctx.params.id, courseIds: [...new Set(sectionIds.map(i => find('sections', i).courseId))], sectionIds });
});
on('POST v2/plans/semester/:id', ctx => {
  studentOf(ctx);
  const courseIds = idsOf(ctx.body.courseIds);
  add('plans', { studentId: ctx.user.studentId, semesterId: +ctx.params.id, name: 'Draft', courseIds, sectionIds: [], isDraft: true, isFavorite: false });
  return 'Plan saved';
});
on('GET v2/plans/:id/component', ctx => component(ctx, planOf(ctx, ctx.params.id)));
on('GET v1/plans/:id/sections', ctx => sectionsOf(planOf(ctx, ctx.params.id).sectionIds).map(s => sectionView(s, ctx.user.studentId)));
on('POST v1/plans/:id/update', ctx => {
  const p = planOf(ctx, ctx.params.id);
  need(String(ctx.body.name || '').trim(), 'The name is empty');
  p.name = String(ctx.body.name).trim();
  return 'Plan renamed';
});
on('POST v2/plans/:id', ctx => {
  const p = planOf(ctx, ctx.params.id);
  p.courseIds = idsOf(ctx.body.courseIds);
  return 'Plan saved';
});
on('DELETE v2/plans/:id', ctx => {
  const p = planOf(ctx, ctx.params.id);
  S.plans = S.plans.filter(x => x !== p);
  return 'Plan deleted';
});
on('POST v2/plans/semester/:id/check', ctx => ({ isExisted: plansOf(ctx, ctx.params.id).length > 0 }));
on('POST v1/plans/schedules/create', ctx => {
  studentOf(ctx);
  const ids = (ctx.body.courseSections || []).flatMap(c => idsOf(c.sectionIds));
  return planView(
    add('plans', {
      studentId: ctx.user.studentId,
      semesterId: +ctx.body.semesterId,
      name: 'Schedule',
      courseIds: [...new Set(ids.map(i => find('sections', i).courseId))],
      sectionIds: ids,
      isDraft: false,
      isFavorite: true
    })
  );
});
on('POST v1/plans/schedules/favorite|POST v1/plans/schedules/unfavorite', ctx => {
  const ids = idsOf(ctx.body.sectionIds),
    isFavorite = ctx.req.url.includes('/favorite');
  S.plans.filter(p => same(p.studentId, ctx.user.studentId) && ids.every(i => p.sectionIds.includes(i))).forEach(p => (p.isFavorite = isFavorite));
  return isFavorite ? 'Favorited' : 'Unfavorited';
});
on('POST v1/registrations/check', ctx => registerCheck(studentOf(ctx), idsOf(ctx.body.sectionIds)));
const register = ctx => {
  const s = studentOf(ctx),
    ids = idsOf(ctx.body.sectionIds),
    full = ids.filter(i => {
      const v = sectionView(find('sections', i), s.id);
      return v.isClosed && !v.isRegistered;
    });
  const done = ids.filter(i => !full.includes(i)),
    rc = i => sectionView(find('sections', i), s.id);
  const platform = (S.devices.find(d => d.userId === ctx.user.userId) || {}).platform || '';
  add('registrationLogs', { studentId: s.id, registeredAt: now(), platform, before: s.registrationSectionIds, after: done });
  s.registrationSectionIds = done;
  return { message: full.length ? 'Some sections are full' : 'Registered', registeredCourses: done.map(rc), unregisteredCourses: full.map(rc) };
};
on('POST v2/registrations', register);
on('POST v1/registrations', ctx => ({ statusCode: 200, description: register(ctx).message })); // ApiGeneralResponse
on('GET v1/registrations/result', ctx => {
  const s = studentOf(ctx);
  return enrollment(
    S.semesters.find(x => x.isRegistrationSemester),
    sectionsOf(s.registrationSectionIds),
    s.id
  );
});
// RegistrationResultResponse of the student, or of the advisee the instructor opened last (the
// advisee screens send no id); no gateway is rebuilt, so it stays unpaid
on('POST v1/registrations/payments', ctx => {
  const s = ctx.user.studentId ? studentOf(ctx) : advisee(ctx, ctx.body.studentId ?? ctx.user.adviseeId ?? fail(404, 'Open an advisee first')),
    sem = S.semesters.find(x => same(x.term, ctx.body.semester) && same(x.academicYear, ctx.body.year)) || fail(404, 'No such semester');
  return { ...enrollment(sem, sectionsOf(s.registrationSectionIds), s.id), isPaymentAllowed: s.advising.isPaymentAllowed, hasExamConflicted: false, url: '' };
});

// payments (no gateway is rebuilt: every checkout leaves the order unpaid)
on('GET v1/payments|GET v2/payments|GET v1/payments/semesters', ctx => paymentsOf(ctx));
on('GET v2/payments/:id|GET v1/payments/semesters/:sid', ({ params: { id, sid }, ...ctx }) =>
  tuition(
    sid
      ? paymentsOf(ctx).find(p => same(p.semesterId, sid === 'current' ? currentSemester().id : sid)) || fail(404, 'No payment')
      : paymentOf(ctx, id)
  )
);
on('GET v2/payments/:id/courses|GET v1/payments/courses', ctx => {
  const p = paymentOf(ctx, ctx.params.id ?? ctx.query.orderId),
    s = studentOf(ctx);
  return {
    addedCourses: sectionsOf(s.sectionIds)
      .filter(x => same(x.semesterId, p.semesterId))
      .map(x => sectionView(x, s.id)),
    retainedCourses: [],
    deletedCourses: []
  };
});
const receipts = ps =>
  ps
    .filter(p => p.paymentStatus === 'COMPLETED')
    .map(p => ({
      titleEn: p.orderNumber,
      titleTh: p.orderNumber,
      number: p.orderNumber,
      amount: p.totalAmount,
      status: p.paymentStatus,
      paidBy: null,
      paidAt: p.confirmedAt,
      url: null
    })); // PaymentReceipt
on('GET v1/payments/receipts', ctx => receipts(paymentsOf(ctx)));
on('GET v1/payments/:id/receipts', ctx => receipts([paymentOf(ctx, ctx.params.id)]));
on('GET v1/payments/gateways', () => S.paymentGateways);
on('POST v1/payments/checkout', ctx => unpaidCheckout(paymentsOf(ctx)[0], ctx.body.gatewayCode));
on('POST v1/payments/:id/checkout|POST v2/payments/:id/checkout', ctx => unpaidCheckout(paymentOf(ctx, ctx.params.id), ctx.body.gatewayCode));
on('POST v1/payments/semesters/:id/checkout', ctx =>
  unpaidCheckout(
    paymentsOf(ctx).find(p => same(p.semesterId, ctx.params.id)),
    ctx.body.gatewayCode
  )
);
on('POST v2/payments/confirm', ctx => paymentsOf(ctx)[0] || fail(404, 'No payment'));
on('POST v2/payments/:id/confirm', ctx => paymentOf(ctx, ctx.params.id));
on('GET v1/payments/bbl/bill_payment|GET v1/payments/scb/bill_payment|POST v1/payments/bill_payment/barcode', ctx =>
  bill(
    paymentsOf(ctx).find(p => p.paymentStatus !== 'COMPLETED'),
    ctx.body
  )
);
on('GET v1/payments/semesters/:id/bbl/bill_payment', ctx => bill(paymentsOf(ctx).find(p => same(p.semesterId, ctx.params.id))));
on('POST v2/payments/:id/bill_payment', ctx => bill(paymentOf(ctx, ctx.params.id)));
on('GET v1/payments/:id', ctx => tuition(paymentOf(ctx, ctx.params.id))); // after the named v1/payments paths
on('POST v1/payments/truemoney/authens/apply', ({ body }) => ({
  mobileNumber: body.mobileNumber,
  authCode: '',
  status: { code: 'UNAVAILABLE', message: 'TrueMoney is not available on this server' }
}));
on('POST v1/payments/truemoney/authens/verify', () => ({
  accessToken: '',
  status: { code: 'UNAVAILABLE', message: 'TrueMoney is not available on this server' }
}));
on('GET v1/payments/truemoney/payments/code', () => ({
  paymentCode: '',
  status: { code: 'UNAVAILABLE', message: 'TrueMoney is not available on this server' }
}));
on('POST v1/payments/truemoney/payments|GET v1/payments/truemoney/payments/inquiry', () => ({
  status: { code: 'UNPAID', message: 'Not paid' },
  data: { payment_id: '', amount: 0 }
}));
on(
  'POST v1/wallets/bay/register|POST v1/wallets/bay/qrcode/validate|POST v1/wallets/bay/me|POST v1/wallets/bay/me/changepin|POST v1/wallets/bay/me/close_account|POST v1/wallets/bay/me/transfer|POST v1/wallets/bay/transfer|POST v1/wallets/bay/history',
  walletUnavailable
);
on('POST v1/wallets/bay/me/transfers', () => []);

// guardian
const guardianOf = ctx => S.guardians.find(g => g.userId === ctx.user.userId) || fail(403, 'This account is not a guardian');
// Guardian; each student tells whether the pairing is done or still waits for the student
const guardianView = g => ({
  ...g,
  students: [
    ...g.studentIds.map(id => ({ ...studentView(find('students', id)), guardianStatus: 'PAIRED' })),
    ...(S.guardianRequests || [])
      .filter(r => same(r.guardianId, g.id) && r.status === 'PENDING')
      .map(r => ({ ...studentView(find('students', r.studentId)), guardianStatus: 'PENDING' }))
  ],
  today: now()
});
const wardOf = (ctx, id) => (guardianOf(ctx).studentIds.some(x => same(x, id)) ? find('students', id) : fail(403, `Student ${id} is not in your care`));
on('GET v1/guardians/me', ctx => guardianView(guardianOf(ctx)));
on('GET v1/guardians/students/:id/current_semester', ctx => {
  const s = wardOf(ctx, ctx.params.id);
  return enrollment(currentSemester(), sectionsOf(s.sectionIds), s.id);
});
on('GET v1/guardians/students/:id/current_examination', ctx => examsOf(wardOf(ctx, ctx.params.id)));
on('GET v1/guardians/students/:id/grade_by_curriculum', ctx => curriculumOf(wardOf(ctx, ctx.params.id)));
on('GET v1/guardians/students/:id/grade_by_semester', ctx => gradeBySemester(wardOf(ctx, ctx.params.id)));
on('GET v1/guardians/students/:id/resistrations/result|GET v1/guardians/students/:id/registrations/result', ctx => {
  const s = wardOf(ctx, ctx.params.id);
  return enrollment(
    S.semesters.find(x => x.isRegistrationSemester),
    sectionsOf(s.registrationSectionIds),
    s.id
  );
});
on('DELETE v1/guardians/students/:id', ctx => {
  const g = guardianOf(ctx);
  wardOf(ctx, ctx.params.id);
  g.studentIds = g.studentIds.filter(x => !same(x, ctx.params.id));
  return 'Student removed';
});
on(
  'POST v1/guardians/register',
  ({ body }) => {
    const email = body.Email || body.email;
    need(email && (body.Password || body.password), 'Email and Password are required');
    if (S.users.some(u => u.username === email)) fail(409, 'The e-mail is already registered');
    const userId = `u${9000 + S.guardians.length + 1}`;
    S.users.push({ userId, username: email, password: body.Password || body.password, role: 'G', setting: {}, acceptedTermAndConditionAt: null });
    return add('guardians', {
      userId,
      firstNameEn: body.FirstNameEn || '',
      lastNameEn: body.LastNameEn || '',
      fullNameEn: `${body.FirstNameEn || ''} ${body.LastNameEn || ''}`.trim(),
      Email: email,
      studentIds: [],
      status: 'ACCEPTED',
      updatedAt: now()
    });
  },
  true
);
on('POST v1/guardians/request', ctx => {
  const g = guardianOf(ctx),
    s = S.students.find(x => x.code === ctx.body.qrCode || x.userId === ctx.body.qrCode) || fail(404, 'Unknown student QR code');
  (S.guardianRequests = S.guardianRequests || []).push({ guardianId: g.id, studentId: s.id, status: 'PENDING' });
  return 'Request sent';
});
on('GET v1/students/guardians', ctx =>
  S.guardians
    .filter(
      g =>
        g.studentIds.some(id => same(id, ctx.user.studentId)) ||
        (S.guardianRequests || []).some(r => same(r.guardianId, g.id) && same(r.studentId, ctx.user.studentId) && r.status === 'PENDING')
    )
    .map(g => ({ ...guardianView(g), status: g.studentIds.some(id => same(id, ctx.user.studentId)) ? 'PAIRED' : 'PENDING' }))
);
// the student's screens name a guardian by their user id
const guardianIdOf = key => (S.guardians.find(g => same(g.id, key) || g.userId === key) || {}).id;
on('POST v1/students/guardians/decline', ctx => {
  const s = studentOf(ctx),
    r = (S.guardianRequests || []).find(x => same(x.studentId, s.id) && same(x.guardianId, guardianIdOf(ctx.body.guardianId)) && x.status === 'PENDING') || fail(404, 'No request');
  r.status = 'DECLINED';
  return 'Guardian declined';
});
on('POST v1/students/guardians/confirm', ctx => {
  const s = studentOf(ctx),
    r = (S.guardianRequests || []).find(x => same(x.studentId, s.id) && same(x.guardianId, guardianIdOf(ctx.body.guardianId ?? ctx.body.id))) || fail(404, 'No request');
  r.status = 'ACCEPTED';
  find('guardians', r.guardianId).studentIds.push(s.id);
  return 'Guardian confirmed';
});
on('DELETE v1/students/guardians/:id', ctx => {
  const s = studentOf(ctx);
  S.guardians.forEach(g => {
    if (same(g.id, guardianIdOf(ctx.params.id))) g.studentIds = g.studentIds.filter(x => !same(x, s.id));
  });
  return 'Guardian removed';
});

// events
const eventOf = id => find('events', id);
on('GET v3/events', ctx => S.events.filter(e => !ctx.query.type || e.type === ctx.query.type).map(e => eventView(e, ctx)));
// the app sends ticket types' validUntil in Gson's default date text ("Dec 22, 2026, 5:00:00 PM"); kept in the app's format
const eventBody = b =>
  b.ticketTypes ? { ...b, ticketTypes: b.ticketTypes.map(t => ({ ...t, validUntil: fmt(new Date(String(t.validUntil).replace(/\u202f/g, ' '))) })) } : b;
const newEvent = (ctx, extra) => {
  const { id, ...b } = eventBody(ctx.body);
  const blank = { publisherId: '', type: 'u', tickets: [], staffUserIds: [ctx.user.userId], menus: [], ticketTypes: [], contacts: [] };
  return eventView(add('events', { ...blank, ...b, ...extra }), ctx);
};
on('POST v3/events', ctx => newEvent(ctx, {}));
on('POST v1/events/create', ctx => newEvent(ctx, { coverImageUrl: attachmentsFrom(ctx.files).map(a => a.url)[0] || '' }) && 'Event created');
on('POST v3/events/:id/edit', ctx => {
  const { id, ...b } = eventBody(ctx.body);
  return eventView(Object.assign(eventOf(ctx.params.id), b), ctx);
});
on('GET v3/events/joined_events', ctx =>
  S.events.filter(e => e.tickets.some(t => t.userId === ctx.user.userId) && (!ctx.query.type || e.type === ctx.query.type)).map(e => eventView(e, ctx))
);
on('GET v3/events/:id', ctx => eventView(eventOf(ctx.params.id), ctx));
on('GET v3/events/:id/menus|GET v1/events/:id/menus', ({ params }) => eventOf(params.id).menus.map(row));
on('GET v3/events/:id/staff', ({ params }) => {
  const e = eventOf(params.id),
    checkCount = u => e.tickets.filter(t => t.redeemedBy === u).length;
  return e.staffUserIds.map(u => ({ ...member(u), ...pick(advisorView(person(u)), ['fullNameEn', 'fullNameTh']), checkCount: checkCount(u) })); // Staff
});
on('POST v3/events/:id/staff', ({ params, body }) => {
  const e = eventOf(params.id);
  need(userById(body.userId), 'Unknown user');
  if (!e.staffUserIds.includes(body.userId)) e.staffUserIds.push(body.userId);
  return 'Staff added';
});
on('DELETE v3/events/:id/staff', ({ params, body }) => {
  const e = eventOf(params.id);
  e.staffUserIds = e.staffUserIds.filter(u => u !== body.userId);
  return 'Staff removed';
});
const ticketView = t => pick(t, ['number', 'remark', 'purchasedAt']); // EventTicket
on('GET v3/events/:id/ticket', ctx => ticketView(eventOf(ctx.params.id).tickets.find(t => t.userId === ctx.user.userId) || fail(404, 'No ticket')));
on('POST v3/events/:id/generate_ticket', ctx => {
  const e = eventOf(ctx.params.id),
    tt = e.ticketTypes.find(t => same(t.id, ctx.body.ticketTypeId)) || fail(404, 'Unknown ticket type');
  if (tt.price > 0) fail(402, 'The ticket is not paid'); // payment is handed to a gateway, which is not rebuilt: unpaid
  if (e.tickets.filter(t => same(t.ticketTypeId, tt.id)).length >= tt.quantity) fail(409, 'Sold out');
  const number = crypto.randomBytes(5).toString('hex').toUpperCase();
  e.tickets.push({ userId: ctx.user.userId, ticketTypeId: tt.id, number, remark: tt.name, purchasedAt: now(), isRedeemed: false });
  return ticketView(e.tickets.at(-1));
});
const ticketByNumber = (e, n) => e.tickets.find(t => t.number === n) || fail(404, 'Unknown ticket');
on('POST v3/events/:id/tickets/verify', ({ params, body }) => {
  const e = eventOf(params.id),
    t = ticketByNumber(e, body.number);
  return { ticket: ticketView(t), ticketType: e.ticketTypes.find(x => same(x.id, t.ticketTypeId)), attendee: member(t.userId) };
});
on(
  'POST v3/events/:id/redeem_ticket',
  Object.assign(
    ({ user, params, body }) => {
      const t = ticketByNumber(eventOf(params.id), body.number);
      if (t.isRedeemed) fail(409, 'Already redeemed');
      return ticketView(Object.assign(t, { isRedeemed: true, redeemedAt: now(), redeemedBy: user.userId }));
    },
    { bare: true }
  )
);
on('POST v3/events/:id/upload_image', ctx => {
  const e = eventOf(ctx.params.id);
  e.coverImageUrl = attachmentsFrom(ctx.files).map(a => a.url)[0] || e.coverImageUrl;
  return eventView(e, ctx);
});
const counts = tickets => ({ enrollmentCount: tickets.length, participantCount: tickets.filter(t => t.isRedeemed).length });
on('GET v3/events/:id/attendee_information', ({ params }) => {
  const c = counts(eventOf(params.id).tickets);
  return { ...c, checkInCount: c.participantCount }; // EventStaffAttendeeInfoSummary
});
on('GET v3/publishers', () => S.publishers.map(p => ({ id: p.id, name: p.nameEn, coverImageUrl: p.logoUrl }))); // Organization
on('GET v3/publishers/:pid/events', ctx =>
  S.events.filter(e => e.publisherId === ctx.params.pid && (!ctx.query.type || e.type === ctx.query.type)).map(e => eventView(e, ctx))
);
on('GET v3/publishers/:pid/audience_groups', ({ params }) => (S.publishers.find(p => p.id === params.pid) || fail(404, 'Unknown publisher')).audienceGroups);
const byGender = (e, g) => counts(e.tickets.filter(t => (person(t.userId) || {}).gender === g));
on('GET v3/publishers/:pid/events/:id/attendee_information', ({ params }) => {
  const e = eventOf(params.id),
    [m, f] = [byGender(e, 'M'), byGender(e, 'F')];
  return {
    capacityCount: e.ticketTypes.reduce((n, t) => n + t.quantity, 0),
    ...counts(e.tickets),
    maleEnrollmentCount: m.enrollmentCount,
    maleParticipantCount: m.participantCount,
    femaleEnrollmentCount: f.enrollmentCount,
    femaleParticipantCount: f.participantCount
  }; // EventOrganizerAttendeeInfoSummary
});
// EventOrganizerAttendeeInfoItem rows
const infoRows = (tickets, keyOf) =>
  Object.entries(tickets.reduce((m, t) => ((m[keyOf(t)] = m[keyOf(t)] || []).push(t), m), {})).map(([title, ts]) => ({
    titleEn: title,
    titleTh: title,
    ...counts(ts),
    iconUrl: ''
  }));
on('GET v3/publishers/:pid/events/:id/attendee_information/ticket_types', ({ params }) => {
  const e = eventOf(params.id);
  return infoRows(e.tickets, t => e.ticketTypes.find(x => same(x.id, t.ticketTypeId)).name);
});
on('GET v3/publishers/:pid/events/:id/attendee_information/faculties', ({ params }) =>
  infoRows(eventOf(params.id).tickets, t => member(t.userId).facultyNameEn)
);
on('POST v3/users/verify_qrcode', ({ body }) =>
  studentView(S.students.find(s => s.code === body.qrCodeContent || s.userId === body.qrCodeContent) || fail(404, 'Unknown QR code'))
);

// elections: one vote a user in the round open now
const openElection = () => S.elections.find(e => e.startedAt <= now() && now() <= e.endedAt) || fail(404, 'No election is open');
on('GET v3/elections/current', () => {
  const { votes, startedAt, endedAt, ...e } = openElection();
  return e; // ElectionDetail
});
on('POST v3/elections/:id/vote', ({ user, params, body }) => {
  const e = openElection();
  if (!same(e.id, params.id)) fail(404, `Election round ${params.id} is not open`);
  need(e.candidates.some(c => same(c.id, body.candidateId)) && body.electionVotingCode, 'A known candidateId and an electionVotingCode are required');
  if (e.votes.some(v => v.userId === user.userId)) fail(409, 'You have already voted');
  e.votes.push({ userId: user.userId, ...pick(body, ['candidateId', 'deviceId', 'ipAddress']), votedAt: now() });
  user.isElectionVoted = true;
  return 'Vote recorded';
});

// TimelineResponse: the day as dd/MM/yyyy (the app caches it under that key) and its items in
// time order (TimelineItem): the day's classes and the seeded timelines of that date; an item not
// over yet is primary, one already over viewbase. Class days are numbered as the app's
// Calendar.DAY_OF_WEEK: 1 is Sunday.
on('GET v3/timelines', ctx => {
  const d = new Date(DAY0);
  d.setDate(d.getDate() + (+ctx.query.differDay || 0));
  const secs = ctx.user.instructorId ? teachingSections(instructorOf(ctx)) : sectionsOf(studentOf(ctx).sectionIds);
  const classes = secs
    .filter(x => same(x.semesterId, currentSemester().id))
    .flatMap(x => x.classSchedules.filter(c => c.day === d.getDay() + 1).map(c => ({
      type: 'CLASS_DETAIL',
      linkTo: 'ClassScheduleScene',
      contents: [{ style: 'Header', title: course(x.courseId).code }, { style: 'Body', title: c.room }],
      ...pick(c, ['startTime', 'endTime'])
    })));
  const items = [...classes, ...S.timelines.filter(t => day(t.date) === day(fmt(d))).map(({ date, ...t }) => t)]
    .sort((a, b) => a.startTime.localeCompare(b.startTime))
    .map(c => ({ backgroundColor: `${day(fmt(d))}T${c.endTime}` > now() ? 'primary' : 'viewbase', ...c }));
  return { day: `${pad(d.getDate())}/${pad(d.getMonth() + 1)}/${d.getFullYear()}`, items };
});
// Directory entries as a raw array; the university directory is public
on('GET v1/directories', () => S.directories, true);

// library books, rooms, RegQ
on('GET v3/books', ctx =>
  S.books
    .filter(b => same(b.studentId, ctx.user.studentId) && !!b.returnedAt === (ctx.query.type === 'return')) // BookType: borrow or return
    .map(b => ({ ...b, isOverdue: !b.returnedAt && b.dueDate < now(), isDueDateAlert: !b.returnedAt && b.dueDate < rel('@3d'), isRenewable: !b.returnedAt }))
);
// the scanner asks for a book by the content of its QR code
on('GET v3/books/:id', ({ params }) => S.books.find(b => same(b.id, params.id) || b.qrCode === params.id) || fail(404, 'Unknown book'));
on('POST v3/books/scan', ({ body }) => S.books.find(b => b.qrCode === body.content) || fail(404, 'Unknown book'));
on('POST v3/books/:id/borrow', ctx => {
  const b = find('books', ctx.params.id),
    s = studentOf(ctx);
  if (b.studentId && !b.returnedAt && !same(b.studentId, s.id)) fail(409, 'The book is on loan');
  Object.assign(b, { studentId: s.id, borrowedAt: now(), dueDate: rel('@14d'), returnedAt: null });
  return 'Borrowed';
});
on('GET v3/students/room_reservation_times', () => S.roomTimes);
on('GET v3/students/room_reservation_using_types', () => S.roomUsingTypes.map(t => t.nameEn));
// RoomReservationDTO: the room's name; dates and times stay text
const reservationView = ({ id, roomId, userId, ...r }) => ({ roomReservationId: id, name: find('rooms', roomId).name, description: '', remark: '', ...r });
const overlaps = (r, b) => day(r.date) === day(b.date) && r.startedTime < b.endedTime && b.startedTime < r.endedTime && r.status !== 'CANCELLED';
on('POST v3/students/available_rooms', ({ body }) =>
  S.rooms
    .filter(room => !S.roomReservations.some(r => same(r.roomId, room.id) && overlaps(r, body)))
    .map(r => ({ roomId: r.id, nameEn: r.name, nameTh: r.name }))
);
on('POST v3/students/me/reserve_room', ctx => {
  const b = ctx.body;
  need(b.date && b.startedTime < b.endedTime, 'A date and a time range are required');
  if (S.roomReservations.some(r => same(r.roomId, b.roomId) && overlaps(r, b))) fail(409, 'The room is already reserved');
  return reservationView(add('roomReservations', { ...b, date: `${day(b.date)}T00:00:00`, userId: ctx.user.userId, status: 'Waiting', createdAt: now() }));
});
on('GET v3/students/me/room_reservations', ctx => {
  const mine = S.roomReservations.filter(r => r.userId === ctx.user.userId && r.status !== 'CANCELLED'),
    today = day(now());
  return { upcoming: mine.filter(r => r.date >= today).map(reservationView), history: mine.filter(r => r.date < today).map(reservationView) };
});
on('DELETE v3/students/me/delete_room_reservation/:id', ctx => {
  const r = find('roomReservations', ctx.params.id);
  if (r.userId !== ctx.user.userId) fail(403, 'Not your reservation');
  r.status = 'CANCELLED';
  return true;
});
const queueView = q => q && pick(q, ['queueId', 'queueCode', 'serviceTypeId', 'serviceTypeName', 'terminalId', 'isTransferred']); // Queue
on('GET api/v3/regq/students/queues', ({ query }) => queueView(S.queues.find(q => q.studentCode === query.studentCode && q.status === 'WAITING')) || null);
on('GET api/v3/regq/students/histories', ({ query }) =>
  S.queues
    .filter(q => q.studentCode === query.studentCode)
    .map(q => ({
      ...pick(q, ['queueId', 'queueDateTime']),
      serviceName: q.serviceTypeName,
      queueStatus: q.status,
      queueEvaluationStatus: q.rate ? 'DONE' : ''
    })) // QueueHistory
);
on('GET api/v3/regq/students/queues/:id/remainings', ({ params }) => {
  const q = S.queues.find(x => same(x.queueId, params.id)) || fail(404, 'Unknown queue');
  const remainingQueue = S.queues.filter(x => x.status === 'WAITING' && x.queueId < q.queueId).length;
  const isInService = q.status === 'WAITING' && !remainingQueue; // QueueRemaining
  return { terminalId: q.terminalId, terminalName: `Counter ${q.terminalId}`, remainingQueue, isInService };
});
on('POST api/v3/regq/students/queues/:id/cancel', ({ params, body }) => {
  const q = Object.assign(S.queues.find(x => same(x.queueId, params.id)) || fail(404, 'Unknown queue'), {
    status: 'CANCELLED',
    cancelResult: body.CancelResult,
    cancelDetail: body.CancelDetail
  });
  // the queues behind it are told over the hub to reload how many remain
  hubSend([`serviceType${q.serviceTypeId}`, `terminal${q.terminalId}`], 'ReloadRemainingQueueStudent');
  return true;
});
// SignalR queue hub (queuehub), JSON protocol over WebSockets: negotiate hands out a connection
// token; the socket (see the upgrade handler below) joins and leaves groups by name.
const hubClients = new Map(); // connectionToken -> { ws, groups }
const RS = '\x1e';
const hubSend = (groups, target, ...args) =>
  hubClients.forEach(c => c.ws && groups.some(g => c.groups.has(g)) && c.ws.send(JSON.stringify({ type: 1, target, arguments: args }) + RS));
on(
  'POST queuehub/negotiate',
  () => {
    const connectionToken = crypto.randomUUID();
    hubClients.set(connectionToken, { ws: null, groups: new Set() });
    return { negotiateVersion: 1, connectionId: crypto.randomUUID(), connectionToken, availableTransports: [{ transport: 'WebSockets', transferFormats: ['Text'] }] };
  },
  true
);
on(
  'POST api/v3/regq/students/queues/:id/survey',
  ({ params, body }) =>
    Object.assign(S.queues.find(x => same(x.queueId, params.id)) || fail(404, 'Unknown queue'), { review: body.Review, rate: body.Rate }) && true
);

// uploaded files
on(
  'GET files/:name',
  ({ params }) => {
    const f = files.get(params.name) || fail(404, 'No such file');
    return { raw: f.data, type: f.type };
  },
  true
);

// ---- HTTP plumbing ----
function multipart(buf) {
  const fields = {},
    parts = [],
    delim = buf.subarray(0, buf.indexOf('\r\n'));
  for (let pos = 0; (pos = buf.indexOf(delim, pos)) !== -1;) {
    const start = pos + delim.length + 2,
      next = buf.indexOf(delim, start);
    if (next === -1) break;
    const part = buf.subarray(start, next - 2),
      sep = part.indexOf('\r\n\r\n'),
      head = part.subarray(0, sep).toString();
    const name = (/name="([^"]*)"/i.exec(head) || [])[1],
      filename = (/filename="([^"]*)"/i.exec(head) || [])[1];
    if (filename !== undefined)
      parts.push({ name, filename, type: (/content-type:\s*([^\r\n]+)/i.exec(head) || [])[1] || 'application/octet-stream', data: part.subarray(sep + 4) });
    else fields[name] = part.subarray(sep + 4).toString();
    pos = next;
  }
  return { fields, files: parts };
}
function parseBody(buf) {
  const text = buf.toString('utf8');
  if (/^--\S+\r\n/.test(text)) return multipart(buf);
  if (!text.trim()) return { fields: {} };
  if (!/^\s*[[{]/.test(text)) return { fields: Object.fromEntries(new URLSearchParams(text)) };
  // Some bodies are built by hand and carry raw line breaks inside strings: escape those.
  let inString = false;
  const fixed = text.replace(/\\.|"|[\n\r\t]/g, c =>
    c === '"' ? ((inString = !inString), c) : c.length > 1 || !inString ? c : JSON.stringify(c).slice(1, -1)
  );
  return { fields: JSON.parse(fixed) };
}
const CODES = { 400: 'BAD_REQUEST', 401: 'UNAUTHORIZED', 402: 'PAYMENT_REQUIRED', 403: 'FORBIDDEN', 404: 'NOT_FOUND', 409: 'CONFLICT', 500: 'SERVER_ERROR' };
// The v3 envelope's data goes through Gson's Object reader in the app, which turns numbers into
// doubles; ids are sent as text there so String ids keep their form ("101", not "101.0").
const idsAsText = v =>
  Array.isArray(v)
    ? v.map(idsAsText)
    : v && typeof v === 'object' && !Buffer.isBuffer(v)
      ? Object.fromEntries(Object.entries(v).map(([k, x]) => [k, typeof x === 'number' && /^id$|Id$/.test(k) ? String(x) : idsAsText(x)]))
      : v;

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', async () => {
    const url = new URL(req.url, BASE),
      p = url.pathname.replace(/\/{2,}/g, '/').replace(/^\/|\/$/g, '');
    let v3 = /^(api\/)?v3\//.test(p);
    let status = 200,
      data;
    try {
      const r = routes.find(x => x.method === req.method && x.re.test(p)) || fail(404, `No endpoint ${req.method} /${p}`);
      v3 = (v3 && !r.fn.bare) || !!r.fn.env; // a route marked env answers the v3 envelope on a v1 path
      const m = r.re.exec(p),
        params = Object.fromEntries(r.keys.map((k, i) => [k, decodeURIComponent(m[i + 1])]));
      const user = userOfToken(req.headers.authorization);
      if (!r.pub && !user) fail(401, 'The access token is missing or expired');
      const { fields, files: parts } = parseBody(Buffer.concat(chunks));
      data = await r.fn({ params, query: Object.fromEntries(url.searchParams), body: fields, files: parts, user, req });
      if (data && data.raw) {
        res.writeHead(200, { 'Content-Type': data.type });
        return res.end(data.raw);
      }
    } catch (e) {
      if (!(e instanceof Fail)) console.error(e);
      status = e instanceof Fail ? e.status : e instanceof SyntaxError ? 400 : 500;
      const body = { id: crypto.randomUUID(), code: CODES[status] || 'ERROR', statusCode: status, description: e.message, message: e.message, data: null };
      res.writeHead(status, { 'Content-Type': 'application/json' });
      return res.end(JSON.stringify(body));
    }
    res.writeHead(status, { 'Content-Type': 'application/json' });
    // a v3 answer that is only a text carries it as the message too, which the app shows
    res.end(JSON.stringify(v3 ? { code: 'OK', message: typeof data === 'string' ? data : '', data: idsAsText(data ?? null), statusCode: status } : (data ?? null)));
  });
});

// ---- socket.io: the class feed (likes, seen, comments) and the ultrasonic attendance relay ----
const io = new Server(server, { cors: { origin: '*' } });
io.on('connection', socket => {
  const post = (user, d) => {
    const p = find('posts', d && d.postId);
    groupOf({ user }, p.classGroupId);
    return p;
  };
  const guarded = fn => d => {
    const user = socket.data.user;
    if (!user) return socket.emit('unauthorized', { message: 'Authenticate first' });
    try {
      fn(user, typeof d === 'string' ? JSON.parse(d) : d || {});
    } catch (e) {
      socket.emit('requestError', { message: e.message });
    }
  };
  socket.on('authenticate', d => {
    const user = userOfToken(d && d.token);
    socket.data.user = user;
    socket.emit(user ? 'authenticated' : 'unauthorized', user ? { userId: user.userId } : { message: 'The access token is missing or expired' });
  });
  const like = (isLike, event) =>
    guarded((user, d) => {
      const p = post(user, d);
      p.likedBy = p.likedBy.filter(u => u !== user.userId).concat(isLike ? [user.userId] : []);
      io.emit(event, { userId: user.userId, postId: String(p.id), likeCounts: p.likedBy.length, isLike });
    });
  socket.on('likePost', like(true, 'likePostCount'));
  socket.on('unlikePost', like(false, 'unlikePostCount'));
  socket.on(
    'seenPost',
    guarded((user, d) => {
      const p = post(user, d);
      if (!p.seenBy.includes(user.userId)) p.seenBy.push(user.userId);
      io.emit('seenPostCount', { userId: user.userId, postId: String(p.id), seenCount: p.seenBy.length, readCount: p.seenBy.length });
    })
  );
  socket.on(
    'comment',
    guarded((user, d) => {
      const p = post(user, d),
        message = String(d.message || d.body || '').trim();
      if (!message) fail(400, 'The comment is empty');
      const c = add('comments', { postId: p.id, userId: user.userId, message, createdAt: now() });
      io.emit('newComment', {
        userId: user.userId,
        postId: String(p.id),
        commentId: String(c.id),
        message,
        createdAt: c.createdAt,
        commentCount: commentCount(p)
      });
    })
  );
  socket.on(
    'deleteComment',
    guarded((user, d) => {
      const c = find('comments', d.commentId),
        p = find('posts', c.postId);
      if (c.userId !== user.userId && p.userId !== user.userId) fail(403, 'Not your comment');
      S.comments = S.comments.filter(x => x !== c);
      io.emit('deletedComment', { userId: user.userId, postId: String(p.id), commentId: String(c.id), commentCount: commentCount(p) });
    })
  );
  // A student's device that heard the instructor's signal reports it; the instructor's screen
  // receives who was heard and marks them present itself.
  socket.on(
    'ultrasonic',
    guarded((user, d) => {
      const studentId = user.studentId ?? d.studentId;
      if (studentId == null) return;
      io.emit('receiveUltrasonic', { studentId: String(studentId), classGroupId: d.classGroupId != null ? String(d.classGroupId) : '', receivedAt: now() });
    })
  );
});

// ---- the SignalR queue hub's sockets: handshake, then AddToGroup(name) / RemoveFromGroup(prefix, id) ----
const hubSockets = new WebSocketServer({ noServer: true });
server.on('upgrade', (req, socket, head) => {
  const url = new URL(req.url, BASE),
    token = url.searchParams.get('id'),
    client = hubClients.get(token);
  if (url.pathname.replace(/\/+$/, '') !== '/queuehub') return; // socket.io's own upgrades
  if (!client || client.ws) return socket.destroy();
  hubSockets.handleUpgrade(req, socket, head, ws => {
    let handshaken = false;
    client.ws = ws;
    ws.on('close', () => hubClients.delete(token));
    ws.on('message', data =>
      String(data)
        .split(RS)
        .filter(Boolean)
        .forEach(text => {
          const m = JSON.parse(text);
          if (!handshaken) return (handshaken = true), ws.send(`{}${RS}`);
          if (m.type === 7) return ws.close();
          if (m.type !== 1) return; // pings
          const known = m.target === 'AddToGroup' || m.target === 'RemoveFromGroup';
          if (m.target === 'AddToGroup') client.groups.add(String(m.arguments[0]));
          if (m.target === 'RemoveFromGroup') client.groups.delete(m.arguments.join(''));
          if (m.invocationId)
            ws.send(JSON.stringify(known ? { type: 3, invocationId: m.invocationId, result: null } : { type: 3, invocationId: m.invocationId, error: `Unknown hub method ${m.target}` }) + RS);
        })
    );
  });
});

server.listen(PORT, '127.0.0.1', () => console.log(`stub API server on ${BASE}`));
