/*
 * Tests zones with nested crews and employees through the zone delegate, and employees on their
 * own through the employee delegate. The zona helper builds a zone with two crews and three
 * employees, stores it in one call and returns its id. Edit tests change a read copy and pass the
 * crew set as stored, taken from a second read, through setGenCuadrillas_old before calling
 * editGenZona. The tests also check that employees moved between crews survive an edit, even when
 * their old crew is removed. Each test uses its own prefix, and the searches count on that.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenCuadrillaVO;
import es.renrevex.sotileza.commons.business.vo.GenEmpleadoVO;
import es.renrevex.sotileza.commons.business.vo.GenZonaVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Zones with crews and employees, and the employee searches. Names and service codes
 * start with the test's own prefix, so rows of other tests never match.
 */
public class ZonaTest {

	private final GenZonaDelegate zonas = Contexto.bean(GenZonaDelegate.class);
	private final GenEmpleadoDelegate empleados = Contexto.bean(GenEmpleadoDelegate.class);

	/**
	 * Every employee starts with the post "Peon", which the post filter in the employee test
	 * leaves out.
	 */
	private static GenEmpleadoVO empleado(String numemp, String nombre) {
		GenEmpleadoVO e = new GenEmpleadoVO();
		e.setNumemp(numemp);
		e.setNombre(nombre);
		e.setPuesto("Peon");
		return e;
	}

	/**
	 * The foreman is "Capataz " plus the crew name, which the foreman filter in the search test
	 * matches by substring.
	 */
	private static GenCuadrillaVO cuadrilla(String nombre, String servicio, GenEmpleadoVO... emps) {
		GenCuadrillaVO c = new GenCuadrillaVO();
		c.setNombre(nombre);
		c.setServicio(servicio);
		c.setNombreCapataz("Capataz " + nombre);
		c.setGenEmpleados(new HashSet<GenEmpleadoVO>(Arrays.asList(emps)));
		return c;
	}

	/** A zone with two crews "ZT1 Norte" (service ZT1A01) and "ZT1 Sur" (ZT1B01). */
	private Long zona(String prefijo) {
		GenZonaVO z = new GenZonaVO();
		z.setNombre(prefijo + " Zona");
		z.setNumempcelador(prefijo + "C");
		Set<GenCuadrillaVO> cs = new HashSet<GenCuadrillaVO>();
		cs.add(cuadrilla(prefijo + " Norte", prefijo + "A01", empleado(prefijo + "E1", "Ana"),
				empleado(prefijo + "E2", "Luis")));
		cs.add(cuadrilla(prefijo + " Sur", prefijo + "B01", empleado(prefijo + "E3", "Eva")));
		z.setGenCuadrillas(cs);
		// One call stores the zone with its crews and employees, as the first test checks on
		// reading back.
		return zonas.newGenZona(z);
	}

	/**
	 * Returns null when no crew has that name, which the tests use to show that a crew was
	 * removed.
	 */
	private static GenCuadrillaVO porNombre(Set<GenCuadrillaVO> cs, String nombre) {
		for (GenCuadrillaVO c : cs) {
			if (nombre.equals(c.getNombre())) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Sorted, so the expected lists don't depend on set iteration order.
	 */
	private static List<String> numeros(Collection<GenEmpleadoVO> es) {
		List<String> r = new ArrayList<String>();
		for (GenEmpleadoVO e : es) {
			r.add(e.getNumemp());
		}
		Collections.sort(r);
		return r;
	}

	@Test
	public void zonaNuevaConCuadrillasYEmpleados() {
		Long id = zona("ZT1");
		GenZonaVO z = zonas.getGenZona(id);
		assertEquals(2, z.getGenCuadrillas().size());
		GenCuadrillaVO norte = porNombre(z.getGenCuadrillas(), "ZT1 Norte");
		assertEquals(Arrays.asList("ZT1E1", "ZT1E2"), numeros(norte.getGenEmpleados()));
		// Each crew read back refers to its own zone.
		assertEquals(id, norte.getGenZona().getIdzona());
	}

	@Test
	public void editarZonaCambiaAnadeYQuitaCuadrillasYEmpleados() {
		Long id = zona("ZT2");
		GenZonaVO z = zonas.getGenZona(id);
		// The stored crew set from a second read goes in as the old state. The edited set stays in
		// z.
		z.setGenCuadrillas_old(zonas.getGenZona(id).getGenCuadrillas());
		z.setNombre("ZT2 Zona editada");
		GenCuadrillaVO norte = porNombre(z.getGenCuadrillas(), "ZT2 Norte");
		z.getGenCuadrillas().remove(porNombre(z.getGenCuadrillas(), "ZT2 Sur"));
		norte.setNombre("ZT2 Norte editada");
		GenEmpleadoVO quitado = null;
		// Norte holds exactly E1 and E2, so E1 is renamed and quitado ends up as E2.
		for (GenEmpleadoVO e : norte.getGenEmpleados()) {
			if ("ZT2E1".equals(e.getNumemp())) {
				e.setNombre("Ana editada");
			} else {
				quitado = e;
			}
		}
		norte.getGenEmpleados().remove(quitado);
		// An employee with no id joins an existing crew, and a new crew with a new employee joins
		// the zone.
		norte.getGenEmpleados().add(empleado("ZT2E4", "Nuevo"));
		z.getGenCuadrillas().add(cuadrilla("ZT2 Este", "ZT2C01", empleado("ZT2E5", "Otro")));
		zonas.editGenZona(z);

		GenZonaVO leida = zonas.getGenZona(id);
		assertEquals("ZT2 Zona editada", leida.getNombre());
		// Two crews: the renamed Norte and the new Este.
		assertEquals(2, leida.getGenCuadrillas().size());
		assertNull(porNombre(leida.getGenCuadrillas(), "ZT2 Sur"));
		GenCuadrillaVO n = porNombre(leida.getGenCuadrillas(), "ZT2 Norte editada");
		assertEquals(Arrays.asList("ZT2E1", "ZT2E4"), numeros(n.getGenEmpleados()));
		// Looks up an employee by number within a zone given as a string id.
		List<GenEmpleadoVO> ana = empleados.findGenEmpleado("ZT2E1", id.toString());
		assertEquals(1, ana.size());
		assertEquals("Ana editada", ana.get(0).getNombre());
		assertEquals(Arrays.asList("ZT2E5"),
				numeros(porNombre(leida.getGenCuadrillas(), "ZT2 Este").getGenEmpleados()));
		// The dropped crew's employee and the dropped employee are gone.
		assertTrue(empleados.findGenEmpleado("ZT2E3", id.toString()).isEmpty());
		assertTrue(empleados.findGenEmpleado("ZT2E2", id.toString()).isEmpty());
	}

	@Test
	public void empleadoMovidoAOtraCuadrillaSeConserva() {
		Long id = zona("ZT6");
		GenZonaVO z = zonas.getGenZona(id);
		z.setGenCuadrillas_old(zonas.getGenZona(id).getGenCuadrillas());
		GenCuadrillaVO sur = porNombre(z.getGenCuadrillas(), "ZT6 Sur");
		// Sur holds only E3.
		GenEmpleadoVO eva = sur.getGenEmpleados().iterator().next();
		sur.getGenEmpleados().remove(eva);
		// The same employee object now sits in Norte. The edit must keep it rather than delete it
		// along with Sur's membership.
		porNombre(z.getGenCuadrillas(), "ZT6 Norte").getGenEmpleados().add(eva);
		zonas.editGenZona(z);

		GenZonaVO leida = zonas.getGenZona(id);
		assertEquals(Arrays.asList("ZT6E1", "ZT6E2", "ZT6E3"),
				numeros(porNombre(leida.getGenCuadrillas(), "ZT6 Norte").getGenEmpleados()));
		assertTrue(porNombre(leida.getGenCuadrillas(), "ZT6 Sur").getGenEmpleados().isEmpty());

		// The same move out of a crew that the edit removes.
		id = zona("ZT7");
		z = zonas.getGenZona(id);
		z.setGenCuadrillas_old(zonas.getGenZona(id).getGenCuadrillas());
		sur = porNombre(z.getGenCuadrillas(), "ZT7 Sur");
		// This time Sur itself is dropped while its employee moves to Norte. The employee must
		// outlive the deleted crew.
		z.getGenCuadrillas().remove(sur);
		porNombre(z.getGenCuadrillas(), "ZT7 Norte").getGenEmpleados().addAll(sur.getGenEmpleados());
		zonas.editGenZona(z);
		leida = zonas.getGenZona(id);
		assertEquals(1, leida.getGenCuadrillas().size());
		assertEquals(Arrays.asList("ZT7E1", "ZT7E2", "ZT7E3"),
				numeros(porNombre(leida.getGenCuadrillas(), "ZT7 Norte").getGenEmpleados()));
	}

	@Test
	public void busquedasDeZonasYCuadrillas() {
		Long id = zona("ZT3");
		// A second zone whose names and services also contain "ZT3", so the searches below must
		// tell the two apart.
		zona("ZT3X");
		GenZonaVO pz = new GenZonaVO();
		// Lowercase still finds one zone, so the name match ignores case. "ZT3X Zona" does not
		// contain "ZT3 Zona".
		pz.setNombre("zt3 zona");
		assertEquals(1, zonas.findGenZona(pz).size());

		pz = new GenZonaVO();
		pz.setIdzona(id);
		pz.setNumempcelador("ZT3C");
		// Any one code that matches a service (here ZT3B against ZT3B01) is enough, and "NADA"
		// matches nothing. With "ZT3X" alone, this zone's services ZT3A01 and ZT3B01 give no
		// match.
		pz.setRpts(new String[] { "ZT3B", "NADA" });
		assertEquals(id, zonas.findGenZonaCuadrilla(pz).get(0).getIdzona());
		pz.setRpts(new String[] { "ZT3X" });
		assertTrue(zonas.findGenZonaCuadrilla(pz).isEmpty());
		pz = new GenZonaVO();
		pz.setNombre("ZT3");
		pz.setRpts(new String[] { "ZT3A", "ZT3XA" });
		// The name "ZT3" matches both zones, and each of them matches one code (ZT3A01 and
		// ZT3XA01).
		assertEquals(2, zonas.findGenZonaCuadrilla(pz).size());
		// The celador's number matches anywhere in it; an empty code list filters nothing.
		pz = new GenZonaVO();
		// "T3C" is inside "ZT3C" but not inside "ZT3XC", so only the first zone comes back.
		pz.setNumempcelador("T3C");
		assertEquals(Arrays.asList(id), idsZonas(zonas.findGenZonaCuadrilla(pz)));
		pz = new GenZonaVO();
		pz.setRpts(new String[0]);
		assertTrue(idsZonas(zonas.findGenZonaCuadrilla(pz)).contains(id));

		GenCuadrillaVO pc = new GenCuadrillaVO();
		pc.setGenZona(zonas.getGenZona(id));
		// Filtering crews by zone gives that zone's two crews.
		assertEquals(2, zonas.findGenCuadrilla(pc).size());
		pc.setServicio("ZT3A");
		pc.setNombre("Norte");
		pc.setNombreCapataz("ZT3 Norte");
		// Service ZT3A matches ZT3A01, "Norte" is inside "ZT3 Norte", and "ZT3 Norte" is inside
		// "Capataz ZT3 Norte". Only one crew passes all three.
		List<GenCuadrillaVO> cs = zonas.findGenCuadrilla(pc);
		assertEquals(1, cs.size());
		pc = new GenCuadrillaVO();
		pc.setRpts(new String[] { "ZT3B", "ZT3XB" });
		// The codes pick the Sur crew of each zone. Adding the Norte crew's id then leaves
		// nothing, so the filters combine.
		assertEquals(2, zonas.findGenCuadrilla(pc).size());
		pc.setIdcuadrilla(cs.get(0).getIdcuadrilla());
		assertTrue(zonas.findGenCuadrilla(pc).isEmpty());
		pc = new GenCuadrillaVO();
		pc.setRpts(new String[0]);
		// At least ZT3 and ZT3X add two crews each. Rows from other tests may add more.
		assertTrue(zonas.findGenCuadrilla(pc).size() >= 4);
	}

	private static List<Long> idsZonas(List<GenZonaVO> zs) {
		List<Long> r = new ArrayList<Long>();
		for (GenZonaVO z : zs) {
			r.add(z.getIdzona());
		}
		return r;
	}

	@Test
	public void cuadrillaNuevaYEditada() {
		Long idZona = zona("ZT4");
		// No employees are given, so the crew starts with an empty set.
		GenCuadrillaVO c = cuadrilla("ZT4 Oeste", "ZT4D01");
		c.setGenZona(zonas.getGenZona(idZona));
		Long id = zonas.newGenCuadrilla(c);
		GenCuadrillaVO leida = zonas.getGenCuadrilla(id);
		assertEquals("ZT4D01", leida.getServicio());
		leida.setServicio("ZT4D02");
		zonas.editGenCuadrilla(leida);
		assertEquals("ZT4D02", zonas.getGenCuadrilla(id).getServicio());
		// Three crews: the zone's two plus the new one.
		assertEquals(3, zonas.getGenZona(idZona).getGenCuadrillas().size());
	}

	@Test
	public void empleadosCrudYBusquedas() {
		Long idZona = zona("ZT5");
		zona("ZT5X");
		GenCuadrillaVO sur = porNombre(zonas.getGenZona(idZona).getGenCuadrillas(), "ZT5 Sur");
		GenEmpleadoVO e = empleado("ZT5E9", "Juan");
		// Attaches the employee to the Sur crew as read from the zone.
		e.setGenCuadrilla(sur);
		Long id = empleados.newGenEmpleado(e);
		GenEmpleadoVO leido = empleados.getGenEmpleado(id);
		leido.setPuesto("Conductor");
		empleados.editGenEmpleado(leido);
		assertEquals("Conductor", empleados.getGenEmpleado(id).getPuesto());

		GenEmpleadoVO p = new GenEmpleadoVO();
		p.setNumemp("ZT5");
		// "ZT5" is inside all seven numbers: ZT5E1 to ZT5E3, ZT5XE1 to ZT5XE3, and ZT5E9.
		assertEquals(7, empleados.findGenEmpleado(p).size());
		p.setBuscarZona(true);
		p.setGenCuadrilla(new GenCuadrillaVO());
		p.getGenCuadrilla().setGenZona(new GenZonaVO());
		p.getGenCuadrilla().getGenZona().setIdzona(idZona);
		// With buscarZona set and the zone's id, only this zone's employees remain: its three plus
		// ZT5E9.
		assertEquals(4, empleados.findGenEmpleado(p).size());
		p.getGenCuadrilla().setIdcuadrilla(sur.getIdcuadrilla());
		p.setPuesto("Conduc");
		// The Sur crew plus the post "Conduc" leave only ZT5E9, since ZT5E3 is "Peon".
		assertEquals(Arrays.asList(leido.getNumemp()), numeros(empleados.findGenEmpleado(p)));
		// The number is a LIKE pattern. "ZT5E%" within this zone gives E1 to E3 and E9.
		assertEquals(4, empleados.findGenEmpleado("ZT5E%", idZona.toString()).size());
		// Results come with their crew loaded.
		assertEquals("ZT5 Sur", empleados.findGenEmpleado(leido.getNumemp(), idZona.toString()).get(0).getGenCuadrilla().getNombre());

		empleados.deleteGenEmpleado(id);
		// After delete, getGenEmpleado returns null rather than throwing.
		assertNull(empleados.getGenEmpleado(id));
	}
}
