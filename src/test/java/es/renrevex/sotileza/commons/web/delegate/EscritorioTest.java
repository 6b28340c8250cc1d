/*
 * Exercises the desk delegates: application groups, notes with read receipts, documents linked to
 * notes and events, calendar events with profiles, and tasks filtered by state. A class-level
 * setup writes application rows and one event type through JDBC, because the builders point notes,
 * events and tasks at them by id. Builder helpers fill the required fields, and the id-extractor
 * helpers turn delegate results into id lists so both content and order can be asserted. Dates
 * come from fecha, relative to the current day, so the date filters select the same rows whenever
 * the suite runs. Several tests expect deleting a parent or a link to delete the linked document
 * as well.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.EscrAplicacion;
import es.renrevex.sotileza.commons.business.vo.EscrDocumento;
import es.renrevex.sotileza.commons.business.vo.EscrEventoCalendario;
import es.renrevex.sotileza.commons.business.vo.EscrEventoDocumento;
import es.renrevex.sotileza.commons.business.vo.EscrEventoDocumentoId;
import es.renrevex.sotileza.commons.business.vo.EscrEventoPerfil;
import es.renrevex.sotileza.commons.business.vo.EscrEventoPerfilId;
import es.renrevex.sotileza.commons.business.vo.EscrGrupoAplicacion;
import es.renrevex.sotileza.commons.business.vo.EscrNota;
import es.renrevex.sotileza.commons.business.vo.EscrNotaDocumento;
import es.renrevex.sotileza.commons.business.vo.EscrNotaDocumentoId;
import es.renrevex.sotileza.commons.business.vo.EscrPrioridadTarea;
import es.renrevex.sotileza.commons.business.vo.EscrTarea;
import es.renrevex.sotileza.commons.business.vo.EscrTipoEvento;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Desk: application groups, notes, note and event documents, calendar events and tasks.
 */
public class EscritorioTest {

    /** Application 1 is the one the task lists always leave out; 26 is an ordinary one. */
    private static final int APP = 26;
    /**
     * Event type id inserted in maestros and set on every event built by evento; the events test
     * expects listaTipoEventos to include it.
     */
    private static final long TIPO = 24;

    /**
     * Static so the one-time setup and the task test share it; the task test also uses it to store
     * a task-document link directly.
     */
    private static JdbcTemplate jdbc;

    /**
     * Runs once before any test in the class, so every test can rely on applications 1 and APP and
     * on event type TIPO.
     */
    @BeforeClass
    public static void maestros() {
        // No delegate writes applications or event types: the test stores them as a web app's data.
        jdbc = new JdbcTemplate(Contexto.bean(DataSource.class));
        // Both ids are needed: APP carries the data under test, and 1 holds the task that the task
        // queries must leave out.
        for (int id : new int[] { 1, APP }) {
            // Applications are inserted only when their id is absent, so reruns against a database
            // that keeps them do not collide on the key.
            if (jdbc.queryForInt("SELECT COUNT(*) FROM ESCR_APLICACION WHERE IDAPLICACION = ?", id) == 0) {
                jdbc.update("INSERT INTO ESCR_APLICACION (IDAPLICACION, NOMBRE, URL) VALUES (?, ?, ?)", id, "App" + id, "/app" + id);
            }
        }
        jdbc.update("INSERT INTO ESCR_TIPO_EVENTO (IDTIPOEVENTO, NOMBRE) VALUES (?, ?)", TIPO, "Reunión");
    }

    /** Today plus dias days, at hora o'clock. */
    private static Date fecha(int dias, int hora) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, dias);
        c.set(Calendar.HOUR_OF_DAY, hora);
        // Clearing minutes, seconds and milliseconds makes each value exact. For example,
        // fecha(-1, 0) is yesterday at midnight, the value the note day filter uses to pick the
        // note sent yesterday at 10:00.
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Test
    public void grupoAplicacionSeGuardaConsultaYBorra() {
        EscrGrupoAplicacionDelegate grupos = Contexto.bean(EscrGrupoAplicacionDelegate.class);
        // Id 0 marks a new group; save is expected to write the assigned id back into this same
        // object, which the next line checks.
        EscrGrupoAplicacion grupo = new EscrGrupoAplicacion(0, "GrupoApp Obras");
        grupos.save(grupo);
        assertTrue(grupo.getIdGrupoAplicacion() != 0);
        assertEquals(1, grupos.consulta(new EscrGrupoAplicacion(0, "GrupoApp Obras")).size());
        // A fragment from the middle of the name finds the group, so consultaPorNombre matches
        // substrings, while consulta above matches the full name given by example.
        assertEquals(grupo.getIdGrupoAplicacion(), grupos.consultaPorNombre("upoApp").get(0).getIdGrupoAplicacion());

        grupo.setNombre("GrupoApp Vialidad");
        grupos.save(grupo);
        Integer id = grupo.getIdGrupoAplicacion();
        assertEquals("GrupoApp Vialidad", grupos.selectByPrimaryKey(id).getNombre());
        // The old name giving no hits shows that the second save updated the row instead of adding
        // another.
        assertEquals(0, grupos.consultaPorNombre("GrupoApp Obras").size());

        grupos.delete(id);
        assertNull(grupos.selectByPrimaryKey(id));
    }

    /**
     * Builds a note in application APP from origen to destino with a read receipt requested. The
     * sender display name ends with the sender id, so a name filter can single out one sender.
     */
    private static EscrNota nota(String origen, String destino, String asunto, Date fecha, boolean leida) {
        EscrNota n = new EscrNota();
        n.setEscrAplicacion(new EscrAplicacion(APP));
        n.setIdUsuarioOrigen(origen);
        n.setNombreUsuarioOrigen("Ana Ruiz " + origen);
        n.setIdUsuario(destino);
        n.setNombreUsuario("Luis Gil " + destino);
        n.setAsunto(asunto);
        n.setCuerpo("Texto");
        n.setFechaEnvio(fecha);
        n.setAcuseRecibo(true);
        n.setLeida(leida);
        return n;
    }

    @Test
    public void notasSeEnvianConsultanLeenYAcusan() {
        EscrNotaDelegate notas = Contexto.bean(EscrNotaDelegate.class);
        // Three notes to notas-b, sent today, yesterday and two days ago at 10:00; only the oldest
        // is built as read, which sets the unread counts checked below.
        Long hoy = notas.guardar(nota("notas-a", "notas-b", "Reunión lunes", fecha(0, 10), false));
        Long ayer = notas.guardar(nota("notas-a", "notas-b", "Presupuesto", fecha(-1, 10), false));
        Long antes = notas.guardar(nota("notas-c", "notas-b", "Antigua", fecha(-2, 10), true));

        // Inbox newest first, outbox by sender, and the limit keeps the newest.
        assertEquals(Arrays.asList(hoy, ayer, antes), ids(notas.consultaNotas(new EscrNota(), "notas-b", null)));
        // The third argument picks the box: 1 gives notes received by the user, 2 notes sent by
        // the user. notas-a sent two, newest first, while notas-b sent none.
        assertEquals(Arrays.asList(hoy, ayer), ids(notas.consultaNotas(new EscrNota(), "notas-a", 2, null)));
        assertEquals(0, notas.consultaNotas(new EscrNota(), "notas-b", 2, null).size());
        // With a cap of 2 the oldest note drops out, so the cap keeps the newest ones.
        assertEquals(Arrays.asList(hoy, ayer), ids(notas.consultaNotas(new EscrNota(), "notas-b", 1, 2)));

        // Filters: send day, subject part, sender name part.
        EscrNota rq = new EscrNota();
        // Midnight of yesterday selects that whole day: the note sent yesterday at 10:00 matches
        // and today's does not.
        rq.setFechaEnvio(fecha(-1, 0));
        assertEquals(Collections.singletonList(ayer), ids(notas.consultaNotas(rq, "notas-b", 1, null)));
        rq = new EscrNota();
        // A fragment from inside a word matches only today's subject, so the subject filter is a
        // substring match.
        rq.setAsunto("unión");
        assertEquals(Collections.singletonList(hoy), ids(notas.consultaNotas(rq, "notas-b", 1, null)));
        rq = new EscrNota();
        // The name filter hits the id suffix that nota appends to the sender display name, which
        // picks out the only note from notas-c.
        rq.setNombreUsuarioOrigen("notas-c");
        assertEquals(Collections.singletonList(antes), ids(notas.consultaNotas(rq, "notas-b", 1, null)));

        // Two of the three notes were built unread; the second argument caps the result, here to
        // one.
        assertEquals(2, notas.consultaNotasNoLeidas("notas-b", null).size());
        assertEquals(1, notas.consultaNotasNoLeidas("notas-b", 1).size());

        // Another user's note is not given with the user form.
        assertNull(notas.selectByPrimaryKey(hoy, "notas-a"));
        // The recipient gets the note, while the sender got null above. The one-argument read
        // further down does not take a user.
        EscrNota leida = notas.selectByPrimaryKey(hoy, "notas-b");
        assertEquals("Reunión lunes", leida.getAsunto());
        leida.setLeida(true);
        // Marking the note read and updating it removes it from the unread list, leaving only
        // yesterday's note.
        notas.update(leida);
        assertTrue(notas.selectByPrimaryKey(hoy).getLeida());
        assertEquals(Collections.singletonList(ayer), ids(notas.consultaNotasNoLeidas("notas-b", null)));

        // The receipt is expected as a new unread note in the same application, from notas-b back
        // to notas-a. Its subject is fixed, and its body names the subject, the recipient display
        // name and the send time formatted as dd-MM-yyyy HH:mm:ss.
        notas.enviaAcuseRecibo(leida, "notas-b");
        // notas-a received no note in this test, so its inbox holds exactly the receipt.
        List<EscrNota> acuses = notas.consultaNotas(new EscrNota(), "notas-a", 1, null);
        assertEquals(1, acuses.size());
        EscrNota acuse = acuses.get(0);
        assertEquals("Acuse de recibo.", acuse.getAsunto());
        assertEquals("La nota, Reunión lunes, enviada a Luis Gil notas-b el "
                + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(fecha(0, 10)) + " ha sido recibida y leida.", acuse.getCuerpo());
        assertEquals("notas-b", acuse.getIdUsuarioOrigen());
        assertEquals(APP, acuse.getEscrAplicacion().getIdAplicacion());
        assertFalse(acuse.getLeida());
    }

    /**
     * Keeps the delegate's order, so equality with Arrays.asList checks the sorting as well as the
     * members.
     */
    private static List<Long> ids(List<EscrNota> lista) {
        List<Long> ids = new ArrayList<Long>();
        for (EscrNota n : lista) {
            ids.add(n.getIdNota());
        }
        return ids;
    }

    @Test
    public void documentoDeNotaSeEnlazaLeeYBorraConLaNota() {
        EscrNotaDelegate notas = Contexto.bean(EscrNotaDelegate.class);
        EscrDocumentoDelegate documentos = Contexto.bean(EscrDocumentoDelegate.class);
        EscrNotaDocumentoDelegate notaDocs = Contexto.bean(EscrNotaDocumentoDelegate.class);
        Long idNota = notas.guardar(nota("adjunto-a", "adjunto-b", "Con adjunto", new Date(), false));
        // The document is stored first because the link needs its generated id.
        Long idDoc = documentos.guardar(new EscrDocumento(0, "informe.pdf", "alf-informe", "hash-informe"));
        notaDocs.guardar(new EscrNotaDocumento(new EscrNotaDocumentoId(idNota, idDoc), null));

        // The link is looked up by the note id alone and carries the linked document, whose name
        // is checked.
        EscrNotaDocumento enlace = notaDocs.selectByPrimaryKey(idNota);
        assertEquals("informe.pdf", enlace.getEscrDocumento().getNombre());
        // The note's document flag is expected to be true while a link exists and false again once
        // the link is removed.
        assertTrue(notas.selectByPrimaryKey(idNota).getTieneDocs());

        // Removing the link is expected to delete the document itself, not only the link row.
        notaDocs.borrar(enlace);
        assertNull(notaDocs.selectByPrimaryKey(idNota));
        assertNull(documentos.selectByPrimaryKey(idDoc));
        assertFalse(notas.selectByPrimaryKey(idNota).getTieneDocs());

        // Deleting the note takes its documents with it.
        Long otro = documentos.guardar(new EscrDocumento(0, "plano.pdf", "alf-plano", "hash-plano"));
        notaDocs.guardar(new EscrNotaDocumento(new EscrNotaDocumentoId(idNota, otro), null));
        notas.delete(new EscrNota(idNota));
        assertNull(notas.selectByPrimaryKey(idNota));
        assertNull(documentos.selectByPrimaryKey(otro));
    }

    /**
     * Builds an event in application APP with type TIPO, which maestros inserted. No owner is set
     * here; the tests pass a user to guardar.
     */
    private static EscrEventoCalendario evento(String nombre, Date inicio, Date fin) {
        EscrEventoCalendario e = new EscrEventoCalendario();
        e.setEscrAplicacion(new EscrAplicacion(APP));
        EscrTipoEvento tipo = new EscrTipoEvento();
        tipo.setIdTipoEvento(TIPO);
        e.setEscrTipoEvento(tipo);
        e.setNombre(nombre);
        e.setFechaInicio(inicio);
        e.setFechaFin(fin);
        return e;
    }

    @Test
    public void eventosSeGuardanConsultanConPerfilesYSeBorranConDocumentos() {
        EscrEventoDelegate eventos = Contexto.bean(EscrEventoDelegate.class);
        // manana runs from tomorrow 10:00 to the day after at 12:00, and comun from yesterday
        // 10:00 to tomorrow 18:00, so the date filters below split them.
        Long manana = eventos.guardar(evento("Agenda visita", fecha(1, 10), fecha(2, 12)), "agenda");
        EscrEventoCalendario comun = evento("Agenda obra", fecha(-1, 10), fecha(1, 18));
        Long idComun = eventos.guardar(comun, "agenda");
        // An update with no owner leaves the event visible to everyone.
        comun.setIdUsuario(null);
        // Saving the same object again returns the same id, so guardar updates an event that
        // already has one instead of inserting.
        assertEquals(idComun, eventos.guardar(comun, "agenda"));
        // This event belongs to another user and is used to show that owned events stay hidden
        // from other users.
        eventos.guardar(evento("Agenda ajena", fecha(1, 10), fecha(2, 12)), "agenda-x");

        EscrEventoCalendario rq = new EscrEventoCalendario();
        rq.setNombre("Agenda");
        // The name filter matches all three events. agenda sees its own event and the ownerless
        // one but not the one owned by agenda-x; the third argument caps the result to one.
        assertEquals(2, eventos.consultaEventos(rq, "agenda", null).size());
        assertEquals(1, eventos.consultaEventos(rq, "agenda", 1).size());
        // agenda-x likewise sees its own event plus the ownerless one.
        assertEquals(2, eventos.consultaEventos(rq, "agenda-x", null).size());
        // The extra true flag narrows the two events agenda can see down to manana alone.
        assertEquals(Collections.singletonList(manana), idsEventos(eventos.consultaEventos(rq, "agenda", null, true)));
        // A start filter of tomorrow at midnight keeps manana and drops comun, which started
        // yesterday.
        rq.setFechaInicio(fecha(1, 0));
        assertEquals(Collections.singletonList(manana), idsEventos(eventos.consultaEventos(rq, "agenda", null)));
        rq.setFechaInicio(null);
        // An end filter of tomorrow at midnight matches comun, which ends tomorrow, and not
        // manana, which ends the day after.
        rq.setFechaFin(fecha(1, 0));
        assertEquals(Collections.singletonList(idComun), idsEventos(eventos.consultaEventos(rq, "agenda", null)));

        // Reading with a user returns null for an event owned by someone else; the one-argument
        // read below takes no user.
        assertNull(eventos.selectByPrimaryKey(manana, "agenda-x"));
        assertEquals("Agenda visita", eventos.selectByPrimaryKey(manana, "agenda").getNombre());
        EscrEventoCalendario leido = eventos.selectByPrimaryKey(manana);
        // The type comes back with its name, the one maestros stored for TIPO.
        assertEquals("Reunión", leido.getEscrTipoEvento().getNombre());
        assertTrue(idsTipos(eventos.listaTipoEventos()).contains(TIPO));

        // Profiles are keyed by event id and profile name. Deleting JEFE leaves TECNICO, and
        // borraPerfiles then clears whatever remains.
        eventos.guardaPerfil(new EscrEventoPerfil(new EscrEventoPerfilId(manana, "JEFE"), null));
        eventos.guardaPerfil(new EscrEventoPerfil(new EscrEventoPerfilId(manana, "TECNICO"), null));
        eventos.borraPerfil(new EscrEventoPerfil(new EscrEventoPerfilId(manana, "JEFE"), null));
        leido = eventos.selectByPrimaryKey(manana);
        assertFalse(leido.tienePerfil("JEFE"));
        assertTrue(leido.tienePerfil("TECNICO"));
        eventos.borraPerfiles(leido);
        assertEquals(0, eventos.selectByPrimaryKey(manana).getEscrEventoPerfils().size());

        EscrDocumentoDelegate documentos = Contexto.bean(EscrDocumentoDelegate.class);
        Long idDoc = documentos.guardar(new EscrDocumento(0, "acta.pdf", "alf-acta", "hash-acta"));
        // A document link and a fresh profile are added so the delete has both to remove; the
        // document itself is expected to be gone afterwards.
        Contexto.bean(EscrEventoDocumentoDelegate.class).guardar(new EscrEventoDocumento(new EscrEventoDocumentoId(manana, idDoc), null));
        eventos.guardaPerfil(new EscrEventoPerfil(new EscrEventoPerfilId(manana, "JEFE"), null));
        eventos.delete(new EscrEventoCalendario(manana));
        assertNull(eventos.selectByPrimaryKey(manana));
        assertNull(documentos.selectByPrimaryKey(idDoc));
    }

    @Test
    public void documentoDeEventoSeEnlazaYSeLee() {
        EscrEventoDelegate eventos = Contexto.bean(EscrEventoDelegate.class);
        EscrEventoDocumentoDelegate eventoDocs = Contexto.bean(EscrEventoDocumentoDelegate.class);
        Long idEvento = eventos.guardar(evento("Inspección puente", fecha(3, 9), fecha(3, 11)), "inspeccion");
        Long idDoc = Contexto.bean(EscrDocumentoDelegate.class).guardar(new EscrDocumento(0, "foto.jpg", "alf-foto", "hash-foto"));
        eventoDocs.guardar(new EscrEventoDocumento(new EscrEventoDocumentoId(idEvento, idDoc), null));

        EscrEventoDocumento enlace = eventoDocs.selectByPrimaryKey(idEvento);
        // The link id holds the document id as a primitive long, hence longValue on the Long for
        // assertEquals.
        assertEquals(idDoc.longValue(), enlace.getId().getIddocumento());
        assertEquals("foto.jpg", enlace.getEscrDocumento().getNombre());
        assertTrue(eventos.selectByPrimaryKey(idEvento).getTieneDocs());
    }

    private static List<Long> idsEventos(List<EscrEventoCalendario> lista) {
        List<Long> ids = new ArrayList<Long>();
        for (EscrEventoCalendario e : lista) {
            ids.add(e.getIdEvento());
        }
        return ids;
    }

    private static List<Long> idsTipos(List<EscrTipoEvento> lista) {
        List<Long> ids = new ArrayList<Long>();
        for (EscrTipoEvento t : lista) {
            ids.add(t.getIdTipoEvento());
        }
        return ids;
    }

    /**
     * Creates a task in group GrupoTareas with the given application, assignee, priority, dates
     * and completion, and returns the id that newTarea set on the object.
     */
    private static Long tarea(EscrTareaDelegate tareas, int app, String titulo, String usuario, int prioridad,
            Date inicio, Date fin, boolean completada) {
        EscrTarea t = new EscrTarea();
        t.setEscrAplicacion(new EscrAplicacion(app));
        t.setEscrPrioridadTarea(new EscrPrioridadTarea(prioridad));
        t.setIdUsuario(usuario);
        t.setIdGrupoUsuario("GrupoTareas");
        t.setTitulo(titulo);
        t.setFechaInicio(inicio);
        t.setFechaFin(fin);
        t.setCompletada(completada);
        tareas.newTarea(t);
        return t.getIdTarea();
    }

    private static List<Long> idsTareas(List<EscrTarea> lista) {
        List<Long> ids = new ArrayList<Long>();
        for (EscrTarea t : lista) {
            ids.add(t.getIdTarea());
        }
        return ids;
    }

    @Test
    public void tareasPorEstadoFiltrosYCambiosDeEstado() {
        EscrTareaDelegate tareas = Contexto.bean(EscrTareaDelegate.class);
        // Six tasks, one for each case the queries tell apart: unassigned and starting tomorrow;
        // current and not started; current and started below; past its end and open; past its end
        // and completed; and one in application 1 that no task query should return.
        Long porEmpezar = tarea(tareas, APP, "Tarea futura", null, 3, fecha(1, 9), fecha(2, 9), false);
        Long sinEmpezar = tarea(tareas, APP, "Tarea pendiente", "tecnico", 5, fecha(-1, 9), fecha(1, 9), false);
        Long enCurso = tarea(tareas, APP, "Tarea en curso", "tecnico", 3, fecha(-1, 9), fecha(1, 9), false);
        Long vencida = tarea(tareas, APP, "Tarea vencida", "tecnico", 3, fecha(-3, 9), fecha(-2, 9), false);
        Long hecha = tarea(tareas, APP, "Tarea hecha", "tecnico", 3, fecha(-3, 9), fecha(-2, 9), true);
        tarea(tareas, 1, "Tarea escritorio", "tecnico", 3, fecha(-3, 9), fecha(-2, 9), false);

        // Starting must happen before the state queries, because it is the only thing that
        // separates enCurso from sinEmpezar, which share dates.
        assertTrue(tareas.iniciarTarea(enCurso).getIniciada());
        EscrTarea rq = new EscrTarea();
        rq.setTitulo("Tarea ");
        // With no state, the five application-APP tasks come back in reverse creation order, and
        // the application 1 task is left out.
        assertEquals(Arrays.asList(hecha, vencida, enCurso, sinEmpezar, porEmpezar), idsTareas(tareas.consultaTareas(null, rq, "tecnico", "GrupoTareas", null, null)));
        // States 1 to 4 each select one task: starting in the future, due but not begun, started,
        // completed.
        assertEquals(Collections.singletonList(porEmpezar), idsTareas(tareas.consultaTareas(1, rq, "tecnico", "GrupoTareas", null, null)));
        assertEquals(Collections.singletonList(sinEmpezar), idsTareas(tareas.consultaTareas(2, rq, "tecnico", "GrupoTareas", null, null)));
        assertEquals(Collections.singletonList(enCurso), idsTareas(tareas.consultaTareas(3, rq, "tecnico", "GrupoTareas", null, null)));
        assertEquals(Collections.singletonList(hecha), idsTareas(tareas.consultaTareas(4, rq, "tecnico", "GrupoTareas", null, null)));
        // State 5 returns both past-end tasks, completed or not; the last argument caps the list,
        // and a cap of 1 keeps hecha.
        assertEquals(Arrays.asList(hecha, vencida), idsTareas(tareas.consultaTareas(5, rq, "tecnico", "GrupoTareas", null, 5)));
        assertEquals(Collections.singletonList(hecha), idsTareas(tareas.consultaTareas(5, rq, "tecnico", "GrupoTareas", null, 1)));

        // Filters: another user sees only unassigned tasks; group, application, priority, dates.
        assertEquals(Collections.singletonList(porEmpezar), idsTareas(tareas.consultaTareas(null, rq, "otro", "GrupoTareas", null, null)));
        assertEquals(0, tareas.consultaTareas(null, rq, "tecnico", "GrupoTareasX", null, null).size());
        // An application list holding APP keeps all five tasks; a list holding only application 1
        // gives none, even though a task there matches the title.
        assertEquals(5, tareas.consultaTareas(null, rq, "tecnico", "GrupoTareas", Arrays.asList(new EscrAplicacion(APP)), null).size());
        assertEquals(0, tareas.consultaTareas(null, rq, "tecnico", "GrupoTareas", Arrays.asList(new EscrAplicacion(1)), null).size());
        rq.setEscrPrioridadTarea(new EscrPrioridadTarea(5));
        assertEquals(Collections.singletonList(sinEmpezar), idsTareas(tareas.consultaTareas(null, rq, "tecnico", "GrupoTareas", null, null)));
        rq.setEscrPrioridadTarea(null);
        // A start filter of tomorrow 09:00 matches only porEmpezar.
        rq.setFechaInicio(fecha(1, 9));
        assertEquals(Collections.singletonList(porEmpezar), idsTareas(tareas.consultaTareas(null, rq, "tecnico", "GrupoTareas", null, null)));

        // Expired: past end, not completed, not application 1.
        assertEquals(Collections.singletonList(vencida), idsTareas(tareas.consultaTareasExpiradas("GrupoTareas", null)));
        // Completing vencida leaves no expired task, and the fresh read shows the change was
        // persisted.
        assertTrue(tareas.completarTarea(vencida).getCompletada());
        assertEquals(0, tareas.consultaTareasExpiradas("GrupoTareas", null).size());
        assertTrue(tareas.selectByPrimaryKey(vencida).getCompletada());

        // As with notes and events, the user form returns null for a task assigned to someone
        // else.
        assertNull(tareas.selectByPrimaryKey(sinEmpezar, "otro"));
        EscrTarea t = tareas.selectByPrimaryKey(sinEmpezar, "tecnico");
        t.setTitulo("Tarea revisada");
        tareas.update(t);
        assertEquals("Tarea revisada", tareas.selectByPrimaryKey(sinEmpezar).getTitulo());
        t.setEscrPrioridadTarea(new EscrPrioridadTarea(1));
        // merge persists the new priority; it is read back with the name stored for priority 1.
        tareas.merge(t);
        assertEquals("Baixa", tareas.selectByPrimaryKey(sinEmpezar).getEscrPrioridadTarea().getNombre());

        // No delegate links documents to tasks: the link is stored as a web app's data.
        Long idDoc = Contexto.bean(EscrDocumentoDelegate.class).guardar(new EscrDocumento(0, "parte.pdf", "alf-parte", "hash-parte"));
        // Stores the link directly from the task id and the document id, bypassing the delegates.
        jdbc.update("INSERT INTO ESCR_TAREA_DOCUMENTO (IDTAREA, IDDOCUMENTO) VALUES (?, ?)", sinEmpezar, idDoc);
        assertEquals(1, tareas.selectByPrimaryKey(sinEmpezar).getEscrTareaDocumentos().size());
        // Deleting the task is expected to remove its linked document too.
        tareas.delete(t);
        assertNull(tareas.selectByPrimaryKey(sinEmpezar));
        assertNull(Contexto.bean(EscrDocumentoDelegate.class).selectByPrimaryKey(idDoc));
    }

    @Test
    public void prioridadesDeTarea() {
        // The priority table is expected to hold exactly five rows, and id 5 must carry the name
        // checked below.
        List<EscrPrioridadTarea> prioridades = Contexto.bean(EscrTareaDelegate.class).listaPrioridades();
        assertEquals(5, prioridades.size());
        for (EscrPrioridadTarea p : prioridades) {
            if (p.getIdPrioridad() == 5) {
                assertEquals("Imediata", p.getNombre());
            }
        }
    }
}
